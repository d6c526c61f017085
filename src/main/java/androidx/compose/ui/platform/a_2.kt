/*
 * Groups several two-argument callbacks behind one class selected by caseId. They include
 * composable content wrappers that take a Composer and change flags, snapshot apply observers that
 * take the changed set and the applied snapshot, and fold steps over modifier elements. Each
 * invoke casts both arguments and the captured object to the types its case expects, so a
 * mismatched caseId fails only when the lambda runs. The secondary constructor ignores its first
 * argument and reorders the other two.
 */
package androidx.compose.ui.platform

import com.google.android.gms.internal.consent_sdk.x_2
import collection.ObjectVector
import composed.Materializer
import elements.NodeElement
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.Channel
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
    constructor(unused: Int, caseId: Int, captured: Any?) : this(captured, caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Masking with 0xB keeps bits 0, 1 and 3, and the body is skipped only when
                // exactly bit 1 remains and the composer is skipping. Changed values 2 or 6 (0b110
                // masks to 0b010) may skip, while 3 or 10 always run the body.
                if (changed.and(0xB) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (captured as b_2).a(8, composer)
                }
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                (captured as a1_2).a(9, composer)
                return Unit
            }

            2 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                val recomposer = captured as Recomposer
                // Changes are queued only while the recomposer state is Idle or later and are
                // dropped below that; deriveStateLocked yields the continuation to wake, or null.
                val continuation: CancellableContinuation<Unit>? = synchronized(recomposer.stateLock) {
                    val state = recomposer.state.getValue() as RecomposerState
                    if (state >= RecomposerState.Idle) {
                        recomposer.snapshotInvalidations.add(changed)
                        recomposer.deriveStateLocked()
                    } else {
                        null
                    }
                }
                // The continuation is resumed after the synchronized block ends, so resumption
                // does not happen under stateLock.
                if (continuation != null) {
                    continuation.resumeWith(Result.success(Unit))
                }
                return Unit
            }

            3 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                (captured as Channel<Any?>).trySend(changed)
                return Unit
            }

            4 -> {
                val element = p1 as ModifierElement
                val accumulated = p2 as Boolean
                // Acts as a fold step: once an earlier step returned true, the result stays true.
                // A NodeElement yields true when the captured vector is null or holds no pair with
                // it as second; any other element yields false.
                if (accumulated) {
                    return true
                }
                if (element is NodeElement) {
                    val pairs = captured as ObjectVector?
                    val match: Any? = pairs?.let { handlers ->
                        val size = handlers.size
                        // The linear scan compares each pair's second component with equals and
                        // stops at the first match; an empty vector finds nothing.
                        if (size > 0) {
                            val items = handlers.content
                            var index = 0
                            do {
                                val pair = items[index] as Pair<*, *>
                                if (element == pair.second) {
                                    return@let pair
                                }
                                index = index + 1
                            } while (index < size)
                        }
                        null
                    }
                    return (match == null)
                }
                return false
            }

            5 -> {
                val changed = p1 as Set<*>
                p2 as Snapshot
                val observer = captured as x_2
                // Collect every scope that observed one of the changed values.
                var hasValues = false
                // Under the vector lock, each scope map looks up every changed value and adds its
                // observing scopes to invalidated. For example, two changed values each read by
                // one scope add two scopes, and hasValues becomes true.
                synchronized(observer.d as ObjectVector) {
                    val scopeMaps = observer.d as ObjectVector
                    val count = scopeMaps.size
                    if (count > 0) {
                        val maps = scopeMaps.content
                        var index = 0
                        do {
                            val scopeMap = maps[index] as ObservedScopeMap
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
                                        // A null slot inside the scope set's used range throws
                                        // instead of being skipped.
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
                        } while (index < count)
                    }
                    Unit
                }
                // The callback runs outside the lock, and only when at least one scope was
                // invalidated.
                if (hasValues) {
                    (observer.a as Function1<Any?, Any?>).invoke(s_2(observer, 25))
                }
                return Unit
            }

            6 -> {
                val current = p1 as Modifier
                val element = p2 as ModifierElement
                val composer = captured as Composer
                // A ComposedModifier's factory is run with the empty modifier and this composer,
                // and its result is materialized before chaining; other elements are appended as
                // they are, after current.
                val next = if (element is ComposedModifier) {
                    val factory = element.factory as Function3<Any?, Any?, Any?, Any?>
                    val composed = factory.invoke(EmptyModifier.instance, composer, 0) as Modifier
                    Materializer.materialize(composer, composed)
                } else {
                    element
                }
                return current.then(next)
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // The change flags are ignored, and the spacer is always emitted with the captured
                // modifier and the value 1.
                Spacers.spacer(captured as Modifier, composer, 1)
                return Unit
            }
        }
    }
}
