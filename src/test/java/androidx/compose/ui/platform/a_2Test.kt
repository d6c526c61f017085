/*
 * Unit tests of a_2's cases, each built as a_2(captured, case) and invoked with two arguments.
 * snap is one shared snapshot, passed wherever a case takes one. Case 2 is tested both through the
 * global apply-observer list and by calling it directly.
 */
package androidx.compose.ui.platform

import collection.ObjectVector
import com.google.android.gms.internal.consent_sdk.x_2
import h0.i1_2
import h0.l1_2
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import modifier.CombinedModifier
import modifier.ComposedModifier
import modifier.Modifier
import org.junit.Assert.*
import org.junit.Test
import runtime.Composer
import snapshots.ObservedScopeMap

class a_2Test {
    private val snap = q0.b_2(1)
    private object Elem : elements.NodeElement

    @Test fun case0SkipsOrComposes() {
        val c = Composer().apply { skipping = true }
        // With skipping set, the two calls with 6 and 3 are expected to give exactly one skip and
        // one composed call.
        a_2(b_2(), 0).invoke(c, 6)
        a_2(b_2(), 0).invoke(c, 3)
        assertEquals(1, c.skipped); assertEquals(1, c.calls.size)
    }

    @Test fun case1Composes() {
        val body = a1_2(); val c = Composer()
        a_2(body, 1).invoke(c, 0)
        assertSame(body, c.calls.single())
    }

    @Test fun case2WakesRecomposerOnApply() = runBlocking {
        val r = l1_2().apply { e = Job(); o.value = i1_2.Idle }
        val woken = async { suspendCancellableCoroutine<Unit> { c -> synchronized(r.d) { r.workContinuation = c } } }
        // Yielding lets the async block store its continuation before the observer is registered
        // and fired.
        yield()
        synchronized(q0.n_2.b) { q0.n_2.f.add(a_2(r, 2)) }
        (q0.n_2.h.get() as q0.b_2).g = mutableSetOf("x")
        q0.n_2.a()
        withTimeout(1000) { woken.await() }
        assertEquals(listOf(setOf("x")), r.snapshotInvalidations)
        // The observer list is global, so it is cleared to keep later tests unaffected.
        q0.n_2.f.clear()
    }

    @Test fun case2DropsChangesWhenShutDown() {
        val r = l1_2().apply { o.value = i1_2.ShuttingDown }
        a_2(r, 2).invoke(setOf("x"), snap)
        assertTrue(r.snapshotInvalidations.isEmpty())
    }

    @Test fun case3SendsChangesToChannel() {
        val ch = Channel<Any?>(Channel.UNLIMITED)
        a_2(ch, 3).invoke(setOf(1), snap)
        assertEquals(setOf(1), ch.tryReceive().getOrNull())
    }

    @Test fun case4FindsNewNodeElement() {
        val v = ObjectVector()
        // An element not yet in the vector gives true. Once it is added it gives false, unless the
        // second argument is true.
        assertEquals(true, a_2(v, 4).invoke(Elem, false))
        v.add(Pair(1, Elem))
        assertEquals(false, a_2(v, 4).invoke(Elem, false))
        assertEquals(true, a_2(v, 4).invoke(Elem, true))
    }

    @Test fun case5InvalidatesReadersAndNotifies() {
        val changed = ArrayList<Any?>()
        val map = ObservedScopeMap { changed.add(it) }.apply { valueToScopes.add("v", "scope") }
        // The a callback runs each scheduled block at once, so the change notification happens
        // inside invoke.
        val obs = x_2().apply { a = { cb: Any? -> (cb as () -> Any?)() }; d = ObjectVector().apply { add(map) } }
        a_2(obs, 5).invoke(setOf("v", "w"), snap)
        assertEquals(listOf("scope"), changed)
    }

    @Test fun case6MaterializesComposedModifier() {
        val acc = object : Modifier {}
        val composed = ComposedModifier({ _: Any?, _: Any?, _: Any? -> Elem })
        val r = a_2(Composer(), 6).invoke(acc, composed) as CombinedModifier
        assertSame(acc, r.outer); assertSame(Elem, r.inner)
    }

    @Test fun elseComposesSpacer() {
        val c = Composer()
        a_2(Elem, 7).invoke(c, 0)
        assertSame(Elem, c.calls.single())
    }
}
