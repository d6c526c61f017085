package androidx.compose.ui.platform

import channels.Channel
import com.google.android.gms.internal.consent_sdk.x_2
import collection.ObjectVector
import composed.Materializer
import coroutines.CancellableContinuation
import coroutines.CancellableContinuationImpl
import elements.NodeElement
import kotlin.jvm.internal.Lambda
import layout.Spacers
import modifier.ComposedModifier
import modifier.EmptyModifier
import modifier.Modifier
import modifier.ModifierElement
import runtime.Composer
import h0.l1_2 as Recomposer
import h0.i1_2 as RecomposerState
import snapshots.ObservedScopeMap
import snapshots.Snapshot

/** Shared two-argument lambda; [caseId] selects which body runs on [captured]. */
class a_2(val captured: Any?, val caseId: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The first argument is ignored, and caseId comes before captured here, the reverse of the
     * primary constructor.
     */
    constructor(unused: Int, caseId: Int, captured: Any?) : this(captured, caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val readScope = p1 as Composer
                val obj = (p2 as Number).toInt()
                // Skipping needs the bits under mask 0xB to equal exactly 2 and the composer to be
                // skipping. For example 2 and 6 qualify (6 & 0xB is 2), but 3 does not.
                if (obj.and(0xB) == 2 && readScope.isSkipping()) {
                    readScope.skipToGroupEnd()
                } else {
                    (captured as b_2).a(8, readScope)
                }
                return Unit
            }

            1 -> {
                val readScope = p1 as Composer
                (p2 as Number).toInt()
                (captured as a1_2).a(9, readScope)
                return Unit
            }

            2 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                val task = captured as Recomposer
                val unit: CancellableContinuation? = synchronized(task.stateLock) {
                    val firstResult = task.state.getValue() as RecomposerState
                    // Changes are recorded only while the state is at least Idle. Below that they
                    // are dropped and nothing is resumed.
                    if (firstResult >= RecomposerState.Idle) {
                        task.snapshotInvalidations.add(changed)
                        task.deriveStateLocked()
                    } else {
                        null
                    }
                }
                // The continuation is resumed after the synchronized block, so stateLock is not
                // held while it resumes.
                if (unit != null) {
                    (unit as CancellableContinuationImpl).resumeWith(Result.success(Unit))
                }
                return Unit
            }

            3 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                (captured as Channel).trySend(changed)
                return Unit
            }

            4 -> {
                val onEvent = p1 as ModifierElement
                val eventBypass = p2 as Boolean
                // Once the accumulator is true it stays true, skipping the search.
                if (eventBypass) {
                    return true
                }
                // A NodeElement counts only when no captured pair has it as its second value. A
                // null vector also counts. Other elements never count.
                if (onEvent is NodeElement) {
                    val eventHandlers = captured as ObjectVector?
                    val eventPriority: Any? = eventHandlers?.let { handlers ->
                        val size = handlers.size
                        if (size > 0) {
                            val items = handlers.content
                            var index = 0
                            do {
                                val otherPriority = items[index] as Pair<*, *>
                                if (onEvent == otherPriority.second) {
                                    return@let otherPriority
                                }
                                index = index + 1
                            } while (index < size)
                        }
                        null
                    }
                    return (eventPriority == null)
                }
                return false
            }

            5 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                val eventBus = captured as x_2
                // Collect every scope that observed one of the changed values.
                var hasValues = false
                // This takes the same lock that case 19 of the one-argument lambda holds while
                // adding to valueToScopes.
                synchronized(eventBus.d as ObjectVector) {
                    val eventBusInstance = eventBus.d as ObjectVector
                    val listeners = eventBusInstance.size
                    if (listeners > 0) {
                        val listenerArray = eventBusInstance.content
                        var index = 0
                        do {
                            val scopeMap = listenerArray[index] as ObservedScopeMap
                            val invalidated = scopeMap.invalidated
                            val valueToScopes = scopeMap.valueToScopes
                            for (value in changed) {
                                val found = valueToScopes.find(value)
                                if (found >= 0) {
                                    val scopes = valueToScopes.scopeSetAt(found)
                                    var scopeIndex = 0
                                    while (scopeIndex < scopes.size) {
                                        val values = scopes.values
                                        val nextIndex = scopeIndex + 1
                                        val scope = values[scopeIndex]
                                        // A null slot below scopes.size breaks the set's non-null
                                        // contract and throws.
                                        if (scope == null) {
                                            throw NullPointerException("null cannot be cast to non-null type T of androidx.compose.runtime.collection.IdentityArraySet")
                                        }
                                        invalidated.add(scope)
                                        scopeIndex = nextIndex
                                        hasValues = true
                                    }
                                }
                            }
                            index = index + 1
                        } while (index < listeners)
                    }
                    Unit
                }
                // The callback runs only if at least one scope was invalidated, and only after the
                // lock is released.
                if (hasValues) {
                    val listener = captured as x_2
                    (listener.a as Function1<Any?, Any?>).invoke(s_2(listener, 25))
                }
                return Unit
            }

            6 -> {
                val current = p1 as Modifier
                val sessionEventPipeline = p2 as ModifierElement
                val listenerList = captured as Composer
                // A composed modifier is expanded by calling its factory with EmptyModifier, the
                // composer and 0, then materializing the result. Other elements are appended
                // unchanged.
                val nextPipeline = if (sessionEventPipeline is ComposedModifier) {
                    val sessionListener = sessionEventPipeline.factory as Function3<Any?, Any?, Any?, Any?>
                    val sessionListeners = sessionListener.invoke(EmptyModifier.instance, listenerList, 0) as Modifier
                    Materializer.materialize(listenerList, sessionListeners)
                } else {
                    sessionEventPipeline
                }
                return current.then(nextPipeline)
            }

            else -> {
                val scopeElement = p1 as Composer
                val p1Int = p2 as Number
                // The changed value is ignored; the spacer always gets 1.
                p1Int.toInt()
                Spacers.spacer(captured as Modifier, scopeElement, 1)
                return Unit
            }
        }
    }
}
