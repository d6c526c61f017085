/*
 * Runs one of two coroutine bodies as a state machine kept in label, value and source. With kind 0
 * it awaits a version number from a VersionedState, stores it in the shared IntRef, emits key to a
 * ValueSink and, when flag is set, posts a VersionedValue with that version to the state's events.
 * With kind 1 it takes a PointerScope, builds a PressTracker and a TapHandler from the captured
 * state boxes, and suspends in a pointer-handling call until that returns. create copies the
 * captured fields into a fresh instance with the argument in value, and invoke starts that copy
 * from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package vast.render

import errors.Checks
import gesture.GestureConfig
import gesture.GestureDefaults
import interaction.InteractionHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import metrics.ScreenDensity
import pointer.PointerScope
import state.StateBox
import touch.PressTracker
import touch.TapHandler

// Two suspend lambdas share this class; kind picks which one runs.
class TouchRenderAction : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Both kinds reuse these fields with different types: counter is the IntRef or the isPressed
     * box, holder is the VersionedState or the scale box, and key is the emitted key or the
     * touchType box.
     */
    val counter: Any?
    val holder: Any?
    val key: Any?
    val flag: Boolean

    val kind: Int

    /**
     * The arity of 2 passed to super matches the Function2 this class implements.
     */
    constructor(counter: Ref.IntRef, holder: VersionedState, key: Any?, flag: Boolean, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 0
        this.counter = counter
        this.holder  = holder
        this.key     = key
        this.flag    = flag
    }

    constructor(
        isTouchTrackingEnabled: Boolean,
        interactionHolder: InteractionHolder?,
        isPressed: StateBox,
        touchType: StateBox,
        scale: StateBox,
        continuation: Continuation<Any?>?,
    ) : super(2, continuation) {
        kind = 1
        this.flag    = isTouchTrackingEnabled
        // For kind 1, source holds the interaction holder for the whole run, because only kind 0
        // uses source as a resume slot.
        this.source  = interactionHolder
        this.counter = isPressed
        this.key     = touchType
        this.holder  = scale
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> = when (kind) {
        0 -> TouchRenderAction(counter as Ref.IntRef, holder as VersionedState, key, flag, continuation as Continuation<Any?>).apply {
            this.value = value
        }
        else -> TouchRenderAction(
                isTouchTrackingEnabled = flag,
                interactionHolder = this@TouchRenderAction.source as InteractionHolder?,
                isPressed = this@TouchRenderAction.counter as StateBox,
                touchType = this@TouchRenderAction.key as StateBox,
                scale = this@TouchRenderAction.holder as StateBox,
                continuation = continuation as Continuation<Any?>,
            ).apply { this.value = value }
    } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // The Unit success result only passes the failure check at label 0.
            0 -> (create(p1, p2 as Continuation<*>) as TouchRenderAction).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as PointerScope, p2 as Continuation<*>) as TouchRenderAction).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = holder as VersionedState
                val versionRef = counter as Ref.IntRef
                // Label 2 means the emit has resumed, so only the post step is left. Label 1 means
                // awaitVersion has resumed, and the sink and target come back from value and
                // source.
                if (label != 2) {
                    val sink: ValueSink
                    val target: Ref.IntRef
                    val current: Any?
                    if (label != 0) {
                        if (label != 1) {
                            Checks.fail("call to \'resume\' before \'invoke\' with coroutine")
                            return null
                        }
                        target = source as Ref.IntRef
                        sink = value as ValueSink
                        result.throwOnFailure()
                        current = result.getOrNull()
                    } else {
                        result.throwOnFailure()
                        sink = value as ValueSink
                        val versionSource = state.versionSource()
                        // The sink and the IntRef are saved before the possible suspension so the
                        // label 1 branch can restore them.
                        value  = sink
                        source = versionRef
                        label  = 1
                        current = versionSource.awaitVersion(this)
                        if (current === suspended) return suspended
                        target = versionRef
                    }
                    // If awaitVersion yields 7, versionRef.element becomes 7 and any
                    // VersionedValue posted later carries 7.
                    target.element = (current as Number).toInt()
                    // The label 2 path reads neither slot, so both are cleared before the emit.
                    value  = null
                    source = null
                    label  = 2
                    if (sink.emit(key, this) === suspended) return suspended
                } else {
                    result.throwOnFailure()
                }
                if (flag) {
                    // The first field is the key's hash code, or 0 when key is null.
                    state.events.post(VersionedValue(
                            key?.hashCode() ?: 0,
                            versionRef.element,
                            key,
                        ))
                }
                return Unit
            }
            else -> {
                // Kind 1 has one suspension point, so on resume at label 1 it only rethrows a
                // failure.
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to \'resume\' before \'invoke\' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val pointerScope   = value as PointerScope
                    val interactions   = source as InteractionHolder?
                    val isPressed      = counter as StateBox
                    val touchType      = key as StateBox
                    val pressTracker = PressTracker(
                        flag,
                        interactions,
                        isPressed,
                        touchType,
                        null,
                    )
                    val tapHandler = TapHandler(0, holder as StateBox, flag)
                    // The label is set before the call that may suspend, so a resume lands in the
                    // label 1 branch.
                    label = 1
                    val gestureConfig: GestureConfig = GestureDefaults.defaultConfig
                    val touchDetector = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.b_2(pointerScope as ScreenDensity)
                    val outcome = android.support.v4.media.session.b_2.F(pointerScope, androidx.lifecycle.h0_2(touchDetector, pressTracker, tapHandler, null, 18), this)
                    // A result that is not COROUTINE_SUSPENDED is treated as Unit, and only a
                    // suspension returns early.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) return suspended
                }
                return Unit
            }
        }
    }

    /**
     * 0 on a fresh run, 1 after the first suspension, 2 after the emit (kind 0 only); any other
     * value makes invokeSuspend call Checks.fail and return null.
     */
    var label: Int = 0
    var value: Any? = null
    var source: Any? = null
}
