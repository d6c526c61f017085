/*
 * Bundles many unrelated one-argument callbacks into a single class: each instance holds one
 * captured object and a case number, and invoke casts its argument and the captured object to the
 * types that case expects before running that case's body. The behavior is fixed when the instance
 * is built, so pairing a caseId with the wrong captured type fails with a ClassCastException only
 * when the lambda runs. Several cases are completion handlers that receive a nullable Throwable.
 * Others fill graphics layers, choose animation specs, record snapshot reads or resolve fonts.
 * Case 11 registers a MergedLambda on the runner job's completion.
 */
package androidx.compose.ui.platform

import animation.AnimationDefaults
import animation.ChangeSpec
import animation.EnterExitConfig
import animation.EnterExitState
import cache.DiskCache
import checks.StateChecks
import collection.ObjectVector
import com.google.android.gms.internal.consent_sdk.x_2
import com.google.common.util.concurrent.ListenableFuture
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.w_2
import dispatch.DispatchEvent
import dispatch.DispatchSource
import dispatch.EventRouter
import effects.DisposeResult
import effects.InputSession
import events.InputEvent
import focus.FocusConfig
import focus.FocusNode
import fonts.FontResolver
import fonts.TypefaceRequest
import graphics.LayerScope
import graphics.LayerSpec
import httpcache.JournalCache
import inputmode.InputModeSource
import inputmode.InputModeSourceImpl
import inputmode.InputModeValue
import java.io.File
import java.io.IOException
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import lambdas.MergedLambda
import metrics.ScaleInfo
import node.TreeNode
import pointer.AwaitHandle
import preconditions.Requirements
import runtime.ComposeTracker
import runtime.DisposableEffectScope
import runtime.EffectOwner
import runtime.FrameClock
import h0.l1_2 as Recomposer
import h0.i1_2 as RecomposerState
import serial.StoreConfig
import snapshots.ObservedScopeMap
import snapshots.ReadonlySnapshot
import snapshots.SnapshotIdSet
import snapshots.SnapshotIds
import store.FileConnection
import store.FileStore
import store.FinalState
import store.StoreConnection
import transition.TransitionSegment
import util.ByteArrays
import work.FutureHolder

/** Shared one-argument lambda; [caseId] selects which body runs on [captured]. */
class a0_2(val captured: Any?, val caseId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Dispatch is a single when on caseId, and any value outside 0 to 23 falls to the layer-copy
     * branch, so a new case must be added before else.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                val resolver = p1 as a2_2
                val placement = captured as b0_2
                // The snapshot observer call runs only while resolver's own b collection still
                // contains resolver; otherwise the case returns Unit without observing anything.
                if (resolver.b.contains(resolver)) {
                    placement.d.snapshotObserver.a(resolver, placement.y, s_2(resolver, placement))
                }
                return Unit
            }
            1 -> {
                p1 as DisposableEffectScope
                // The effect scope argument is only cast and never read; the result wraps the
                // captured object.
                return h0_2(captured as e1_2)
            }
            2 -> {
                val channel: SendChannel<Any?> = captured as Channel<Any?>
                // trySend never suspends; if the channel is full or closed, the Unit signal is
                // dropped and the send result is ignored.
                channel.trySend(Unit)
                return Unit
            }
            3 -> {
                val keyEvent = p1 as InputEvent
                val textInputSession = captured as InputSession
                textInputSession.handler.handle(keyEvent)
                return Unit
            }
            4 -> {
                p1 as DisposableEffectScope
                return DisposeResult(captured as EffectOwner, 0)
            }
            5 -> {
                val scale = p1 as ScaleInfo
                (captured as TreeNode).applyScale(scale)
                return Unit
            }
            6 -> {
                val cause = p1 as Throwable?
                val store = captured as FileStore
                val connection = store.connection
                // A null cause means normal completion, so the final state is recorded only for a
                // failure, while the connection is handled in both cases.
                if (cause != null) {
                    store.stateHolder.update(FinalState(cause))
                }
                // Only a connection that has already been created is closed; one that was never
                // initialized is left untouched.
                if (connection.isInitialized()) {
                    (connection.value as StoreConnection).close()
                }
                return Unit
            }
            7 -> {
                val file = p1 as File
                return FileConnection((captured as StoreConfig).serializer, file)
            }
            8 -> {
                p1 as IOException?
                (captured as DiskCache).hasJournalErrors = true
                return Unit
            }
            9 -> {
                p1 as IOException
                val cache = captured as JournalCache
                val emptyBytes = ByteArrays.EMPTY
                cache.hasJournalErrors = true
                return Unit
            }
            10 -> {
                p1 as Throwable?
                FrameClock.choreographer.removeFrameCallback(captured as p0_2)
                return Unit
            }
            11 -> {
                val cause = p1 as Throwable?
                val cancellation = kotlinx.coroutines.CancellationException("Recomposer effect job completed", cause)
                val recomposer = captured as Recomposer
                // All state changes happen under stateLock, so they cannot interleave with other
                // code that holds that lock.
                synchronized(recomposer.stateLock) {
                    val runnerJob = recomposer.runnerJob
                    // With a runner job, the state moves to ShuttingDown, the job is cancelled,
                    // and a further handler runs once the job completes. Without one, the
                    // recomposer goes straight to ShutDown and keeps the cancellation as
                    // closeCause.
                    if (runnerJob != null) {
                        recomposer.state.updateState(null, RecomposerState.ShuttingDown)
                        val sharedState = Recomposer.sharedStateFlow
                        runnerJob.cancel(cancellation)
                        recomposer.workContinuation = null
                        runnerJob.invokeOnCompletion(MergedLambda(11, recomposer, cause))
                    } else {
                        recomposer.closeCause = cancellation
                        recomposer.state.updateState(null, RecomposerState.ShutDown)
                    }
                    Unit
                }
                return Unit
            }
            12 -> {
                (captured as ComposeTracker).recordAccess(p1)
                return Unit
            }
            13 -> {
                (captured as LinkedHashSet<Any?>).add(p1)
                return Unit
            }
            14 -> {
                val cause = p1 as Throwable?
                val handle = captured as AwaitHandle
                // Cancels any pending continuation with the completion cause and then clears it,
                // so a later call finds null and does nothing.
                handle.continuation?.cancel(cause)
                handle.continuation = null
                return Unit
            }
            15 -> {
                val throwable = p1 as Throwable?
                val future = (captured as FutureHolder).future
                // Normal completion requires the future to already be done. A
                // CancellationException cancels the future with interruption. Any other failure
                // sets the exception, unwrapping one level of cause when present: for example, a
                // RuntimeException wrapping an IOException sets the IOException.
                if (throwable == null) {
                    if (!future.isDone()) {
                        Requirements.fail("Failed requirement.")
                        return null
                    }
                } else if (throwable is CancellationException) {
                    future.cancel(true)
                } else {
                    future.setException(throwable.cause ?: throwable)
                }
                return Unit
            }
            16 -> {
                p1 as Throwable?
                (captured as ListenableFuture<*>).cancel(false)
                return Unit
            }
            17 -> {
                val event = p1 as DispatchEvent
                EventRouter.route(event, (captured as DispatchSource).target)
                return Unit
            }
            18 -> {
                val invalid = p1 as SnapshotIdSet
                // Ids are drawn under SnapshotIds.lock, so callers holding that lock get distinct
                // ids. The post-increment returns the old value: nextId 7 gives this snapshot 7
                // and leaves 8.
                val id = synchronized(SnapshotIds.lock) {
                    SnapshotIds.nextId++
                }
                return ReadonlySnapshot(id, invalid, captured as Function1<Any?, Any?>)
            }
            19 -> {
                val observer = captured as x_2
                // Records the value against the current scope while holding the observer's vector
                // lock; currentScope must be set, or the !! throws.
                synchronized(observer.d as ObjectVector) {
                    val scopeMap = observer.f as ObservedScopeMap
                    scopeMap.valueToScopes.add(p1, scopeMap.currentScope!!)
                }
                return Unit
            }
            20 -> {
                val segment = p1 as TransitionSegment
                val config = captured as EnterExitConfig
                // Uses the enter spec for PreEnter to Visible and the exit spec for Visible to
                // PostExit; any other segment, or a missing ChangeSpec or spec, falls back to the
                // default.
                val spec = when {
                    segment.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible) ->
                        (config.enterState.getValue() as ChangeSpec?)?.animationSpec
                    segment.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit) ->
                        (config.exitState.getValue() as ChangeSpec?)?.animationSpec
                    else -> AnimationDefaults.defaultSpec
                }
                return spec ?: AnimationDefaults.defaultSpec
            }
            21 -> {
                val focusConfig = p1 as FocusConfig
                val source = captured as InputModeSource
                val mode = (source as InputModeSourceImpl).modeState.getValue() as InputModeValue
                // Focus is allowed for every input mode value except 1.
                focusConfig.canFocus = (mode.value != 1)
                return Unit
            }
            22 -> {
                val node = p1 as FocusNode
                val capturedNode = captured as FocusNode
                // Returns false when the node is the captured node itself, and true after acting
                // on a node that has a parent. A root node goes to StateChecks.fail.
                return if (node == capturedNode) {
                    false
                } else if (node.parent != null) {
                    w_2.O(node)
                    true
                } else {
                    StateChecks.fail("Move focus landed at the root.")
                    null
                }
            }
            23 -> {
                val request = p1 as TypefaceRequest
                val resolver = captured as FontResolver
                // Resolve the same request without its font family.
                return resolver.resolve(
                    TypefaceRequest(null, request.weight, request.style, request.synthesis, request.cacheKey)
                ).value
            }
            else -> {
                // Copies the captured spec onto the layer, except translationX, which is reset to
                // 0 regardless of the spec; layer properties not assigned here keep their current
                // values.
                val layer = p1 as LayerScope
                val spec = captured as LayerSpec
                layer.scaleX = spec.scaleX
                layer.scaleY = spec.scaleY
                layer.alpha = spec.alpha
                layer.translationX = 0.0f
                layer.ambientShadowColor = spec.ambientShadowColor
                layer.spotShadowColor = spec.spotShadowColor
                layer.shape = spec.shape
                layer.clip = spec.clip
                layer.translationY = spec.translationY
                layer.shadowElevation = spec.shadowElevation
                return Unit
            }
        }
    }
}
