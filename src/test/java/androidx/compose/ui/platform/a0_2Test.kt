/*
 * Robolectric tests that drive a0_2 through its case numbers, each with a captured object and an
 * argument, and then check the effect on that object. The run helper builds a fresh instance for
 * each call. The ser serializer turns bytes into a string, reads null bytes as "none", and writes
 * any value as the bytes of its toString.
 */
package androidx.compose.ui.platform

import android.os.Looper
import animation.*
import collection.ObjectVector
import com.google.android.gms.internal.consent_sdk.x_2
import focus.FocusConfig
import focus.FocusNode
import h0.i1_2
import h0.l1_2
import java.io.File
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import runtime.StateCell

@RunWith(RobolectricTestRunner::class)
class a0_2Test {
    private fun run(captured: Any?, case: Int, arg: Any?) = a0_2(captured, case).invoke(arg)
    private val ser = object : serial.Serializer {
        override fun read(bytes: ByteArray?) = bytes?.let { String(it) } ?: "none"
        override fun write(value: Any?) = value.toString().toByteArray()
    }

    @Test fun case0ReobservesAttachedNode() {
        // The node puts itself into its own b list before the call, and the test expects that node
        // to be the only one the snapshot observer holds afterwards.
        val node = a2_2().apply { b.add(this) }; val p = b0_2(NodeOwner(), null)
        run(p, 0, node)
        assertSame(node, p.d.snapshotObserver.observed.single())
    }

    @Test fun case1And4DisposeResults() {
        val e = e1_2(); val owner = runtime.EffectOwner()
        assertSame(e, (run(e, 1, runtime.DisposableEffectScope()) as h0_2).a)
        assertSame(owner, (run(owner, 4, runtime.DisposableEffectScope()) as effects.DisposeResult).owner)
    }

    @Test fun case2SignalsChannel() {
        // With capacity 1 the signal can wait in the channel, so tryReceive reads it with no
        // consumer running. The test expects Unit, not the "ignored" argument.
        val ch = jh.e_2(1)
        run(ch, 2, "ignored")
        assertEquals(Unit, ch.tryReceive().getOrNull())
    }

    @Test fun case3HandsKeyToSession() {
        val got = ArrayList<Any?>(); val ev = events.InputEvent(4)
        run(effects.InputSession { got.add(it) }, 3, ev)
        assertSame(ev, got.single())
    }

    @Test fun case5AppliesScale() {
        val n = node.TreeNode(); val s = metrics.ScaleInfo(2f)
        run(n, 5, s)
        assertSame(s, n.scale)
    }

    @Test fun case6And7StoreTeardownClosesConnection() {
        val f = File.createTempFile("store", ".txt").apply { writeText("hi") }
        // The store reads through case 7 with the string serializer, so the file text comes back
        // as its state. Case 6 with an IOException must then leave the store's holder in
        // FinalState and close the file connection.
        val st = store.FileStore(f, { a0_2(serial.StoreConfig(ser), 7).invoke(it) }, CoroutineScope(Job()))
        assertEquals("hi", (st.readState() as store.DataState).value)
        run(st, 6, IOException("gone"))
        assertTrue(st.h.B() is store.FinalState)
        assertTrue((st.connection.value as store.FileConnection).closed)
    }

    @Test fun case8And9RaiseJournalFlags() {
        val d = cache.DiskCache(); val j = httpcache.JournalCache()
        run(d, 8, null); run(j, 9, IOException())
        assertTrue(d.hasJournalErrors && j.hasJournalErrors)
    }

    @Test fun case10RemovesFrameCallback() {
        var frames = 0
        val cb = p0_2 { frames++ }
        runtime.FrameClock.choreographer.postFrameCallback(cb)
        run(cb, 10, null)
        // Idling the main looper for 100 ms would run any frame callback still posted, so zero
        // frames shows that case 10 removed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0, frames)
    }

    @Test fun case11ShutsRecomposerDown() {
        val job = Job(); val r = l1_2().apply { e = job; o.value = i1_2.Idle }
        run(r, 11, null)
        assertTrue(job.isCancelled)
        assertEquals(i1_2.ShutDown, r.o.value)
        // A second recomposer with no job set checks the failure path: its state still ends
        // ShutDown, and the IOException it was given becomes the cause stored in f.
        val idle = l1_2()
        run(idle, 11, IOException("x"))
        assertEquals(i1_2.ShutDown, idle.o.value); assertTrue(idle.f!!.cause is IOException)
    }

    @Test fun case12And13RecordReads() {
        val t = runtime.ComposeTracker(); val set = LinkedHashSet<Any?>()
        run(t, 12, "a"); run(set, 13, "b")
        assertEquals(listOf("a"), t.reads); assertEquals(setOf("b"), set)
    }

    @Test fun case14CancelsPendingAwaiter() = runBlocking {
        val h = pointer.AwaitHandle()
        // The Unconfined dispatcher starts the coroutine at once, so the continuation is stored in
        // h before case 14 runs and the awaiter then fails with the given IOException.
        val waiter = CoroutineScope(Dispatchers.Unconfined).async { suspendCancellableCoroutine<Any?> { h.continuation = it } }
        run(h, 14, IOException("cancel"))
        assertNull(h.continuation)
        assertTrue(runCatching { waiter.await() }.exceptionOrNull() is IOException)
    }

    @Test fun case15BridgesJobToFuture() {
        val f1 = work.SettableFuture(); val f2 = work.SettableFuture()
        run(work.FutureHolder(f1), 15, CancellationException())
        // The IOException is wrapped in a RuntimeException, yet the test expects get to fail with
        // the IOException as the cause. A null argument must throw IllegalArgumentException.
        run(work.FutureHolder(f2), 15, RuntimeException(IOException("io")))
        assertTrue(f1.isCancelled)
        assertTrue(runCatching { f2.get() }.exceptionOrNull()!!.cause is IOException)
        assertThrows(IllegalArgumentException::class.java) { run(work.FutureHolder(work.SettableFuture()), 15, null) }
    }

    @Test fun case16CancelsFuture() {
        val f = work.SettableFuture()
        run(f, 16, null)
        assertTrue(f.isCancelled)
    }

    @Test fun case17RoutesEvent() {
        val got = ArrayList<Any?>(); val ev = dispatch.DispatchEvent(1)
        run(dispatch.DispatchSource({ e: Any? -> got.add(e) }), 17, ev)
        assertSame(ev, got.single())
    }

    @Test fun case18TakesNextSnapshotId() {
        // The shared counter is read first, so the test expects whichever id is next after earlier
        // tests, and expects the counter to rise by one.
        val id = snapshots.SnapshotIds.nextId
        val s = run({ v: Any? -> v }, 18, snapshots.SnapshotIdSet()) as snapshots.ReadonlySnapshot
        assertEquals(id, s.id); assertEquals(id + 1, snapshots.SnapshotIds.nextId)
    }

    @Test fun case19RecordsReadUnderCurrentScope() {
        // The read must be filed under the scope set here beforehand.
        val map = snapshots.ObservedScopeMap { }.apply { currentScope = "scope" }
        run(x_2().apply { d = ObjectVector(); f = map }, 19, "v")
        assertEquals("scope", map.valueToScopes.scopeSetAt(map.valueToScopes.find("v")).values[0])
    }

    @Test fun case20PicksTransitionSpec() {
        val cfg = EnterExitConfig(StateCell(ChangeSpec("enter")), StateCell(null))
        // Going from PreEnter to Visible takes the spec in the enter cell. Going from Visible to
        // PostExit falls back to the default spec because the exit cell holds null.
        val seg = { a: Any, b: Any -> run(cfg, 20, transition.TransitionSegment(a, b)) }
        assertEquals("enter", seg(EnterExitState.PreEnter, EnterExitState.Visible))
        assertSame(AnimationDefaults.defaultSpec, seg(EnterExitState.Visible, EnterExitState.PostExit))
    }

    @Test fun case21NoFocusInTouchMode() {
        val c = FocusConfig()
        run(inputmode.InputModeSourceImpl(StateCell(inputmode.InputModeValue(1))), 21, c)
        assertFalse(c.canFocus)
    }

    @Test fun case22MovesFocus() {
        val root = FocusNode(null); val child = FocusNode(root)
        // A node asked to focus itself returns false, the root can move focus to its child, and
        // the child moving focus to its parent throws.
        assertEquals(false, run(child, 22, child))
        assertEquals(true, run(root, 22, child)); assertTrue(child.focused)
        assertThrows(IllegalStateException::class.java) { run(child, 22, root) }
    }

    @Test fun case23ResolvesWithoutFamily() {
        val r = run(fonts.FontResolver(), 23, fonts.TypefaceRequest("serif", 700, 1, 0, "k")) as fonts.TypefaceRequest
        assertNull(r.fontFamily); assertEquals(700, r.weight)
    }

    @Test fun elseCopiesLayerSpec() {
        val s = graphics.LayerScope().apply { translationX = 5f }
        // The test expects the preset translationX of 5 to be replaced with 0, and expects
        // translationY, clip and the ambient shadow color to be copied from the spec.
        run(graphics.LayerSpec(2f, 3f, .5f, 7f, 1f, 9L, 8L, "shape", true), 24, s)
        assertEquals(0f, s.translationX); assertEquals(7f, s.translationY); assertTrue(s.clip); assertEquals(9L, s.ambientShadowColor)
    }
}
