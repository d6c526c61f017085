/*
 * Exercises AdTaskContinuation, whose constructor takes different arguments per task and ends with
 * an integer, 0 to 7, that differs for each kind tested: image requests, channel counters, media
 * downloads, ad display, POST requests, a recomposer loop, lifecycle-bound collection and pointer
 * tracking. The run helper blocks on runBlocking and returns the task's result as a plain value,
 * while the channel and collection tests call invoke with a receiver they build. Counters reached
 * through class names, such as ab.e0_2.resets and q0.n_2.f, are read before a run and compared as
 * deltas.
 */
package app.coroutines

import android.view.View
import com.sun.net.httpserver.HttpServer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.q_2 as VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2 as MediaStream
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2 as Downloaded
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.b_2 as TouchTracker
import java.io.File
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kh.emitS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

@RunWith(RobolectricTestRunner::class)
class AdTaskContinuationTest {
    /** Runs a task the way the coroutine helpers do: as a block of coroutineScope. */
    private fun run(task: AdTaskContinuation): Any? = runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { hh.f0.l(task, it) } }

    @Test
    fun imageRequestRunsTheInterceptorChain() {
        val loader = b5.j_2 { null }
        // The interceptor returns a string without proceeding, so that string is the whole result
        // and records the request data and the chain index it ran at.
        loader.h.add(g5.Interceptor { chain, _ -> "image of ${chain.request.data} at ${chain.index}" })
        val request = l5.g_2("url", null)
        assertEquals("image of url at 1", run(AdTaskContinuation(request, loader, m5.f_2(4, 4), b5.c_2(), null, null, 0)))
    }

    @Test
    fun channelCounterSendsTheCountThenFollowsTheSource() = runBlocking {
        val count = kotlin.jvm.internal.Ref.IntRef().apply { element = 5 }
        val flag = kotlin.jvm.internal.Ref.IntRef()
        val channel = jh.e_2(10)
        val producer = jh.r_2(this, channel)
        val source = kh.FlowOf { out -> out.emitS(false); out.emitS(false) }
        // Only the starting count 5 is sent: the two false values add nothing to the channel,
        // which is empty afterwards, and flag stays 0.
        suspendCoroutineUninterceptedOrReturn<Any?> { AdTaskContinuation(count, source, flag, null, 1).invoke(producer, it) }
        assertEquals(5, channel.tryReceive().getOrNull())
        assertEquals(0, flag.element)
        assertTrue(channel.tryReceive().isFailure)
    }

    @Test
    fun channelCounterWithoutSourceTicksUntilClosed() = runBlocking {
        val channel = jh.e_2(10)
        val producer = jh.r_2(this, channel)
        val count = kotlin.jvm.internal.Ref.IntRef().apply { element = 2 }
        // Launched because the task keeps sending until the channel closes; running it in its own
        // coroutine lets this test receive and close on the same thread.
        val task = launch {
            suspendCoroutineUninterceptedOrReturn<Any?> {
                AdTaskContinuation(count, null, kotlin.jvm.internal.Ref.IntRef().apply { element = 1 }, null, 1).invoke(producer, it)
            }
        }
        // Without a source the sent values step down from the starting count: 2, then 1.
        assertEquals(2, channel.receive())
        assertEquals(1, channel.receive())
        channel.close()
        task.join()
        // Closing ends the task, and count is left at 1, the last value received.
        assertEquals(1, count.element)
    }

    @Test
    fun mediaFetchDownloadsAndForgetsThePath() {
        val source = File.createTempFile("media", ".mp4").apply { writeBytes(ByteArray(20000) { it.toByte() }) }
        val target = File(source.parentFile, "cache/${source.name}")
        val loader = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.i()
        val stream = MediaStream()
        // Entries keyed by the target path, as an in-progress download would leave them; the task
        // must remove both when done.
        loader.f[target.absolutePath] = Job()
        loader.g[target.absolutePath] = stream
        run(AdTaskContinuation(loader, target.absolutePath, target, source.toURI().toString(), stream, null, 2))
        // The whole file must land in the cache subdirectory, the stream must end as Downloaded,
        // and both bookkeeping maps must be empty.
        assertEquals(20000L, target.length())
        assertTrue(stream.a is Downloaded)
        assertTrue(loader.f.isEmpty() && loader.g.isEmpty())
    }

    @Test
    fun vastShowLastsUntilTheActivityIsClosedThenCleansUp() {
        val app = RuntimeEnvironment.getApplication()
        val events = ArrayList<Any?>()
        val onEvent = com.moloco.sdk.internal.publisher.f_2(1, null, { e: Any? -> events.add(e) })
        val ad = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2(
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2.Media(File("ad.mp4"), "u"))
        val vastAd = VastAd(app, VastAd.Ad("ad1"), null, VastAd.Recorder(), VastAd.LoadState(null, null, null, VastAd.Downloads { null }))
        // Points the activity's static i_2 at a reference naming vastAd's onClose; the test later
        // expects vastAd.closed once Close is clicked.
        VastActivity.i_2 = androidx.activity.v_2(0, vastAd, VastAd::class.java, "onClose", "onClose()V", 0, 9)
        // The reset counter is static, so it is read first and the test checks an increase of one
        // rather than an absolute value.
        val resets = ab.e0_2.resets
        // Unconfined runs the show coroutine on this thread until it suspends, so the show event
        // is already recorded and the task is still waiting for the activity.
        val show = CoroutineScope(Dispatchers.Unconfined).async {
            suspendCoroutineUninterceptedOrReturn<Any?> { hh.f0.l(AdTaskContinuation(ad, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2("opts"), onEvent, app, "ad1", null, 3), it) }
        }
        assertEquals(listOf("show:ad1"), events)
        assertFalse(show.isCompleted)
        val activity = Robolectric.buildActivity(VastActivity::class.java, Shadows.shadowOf(app).nextStartedActivity).setup().get()
        val found = ArrayList<View>()
        activity.window.decorView.findViewsWithText(found, "ad.mp4", View.FIND_VIEWS_WITH_TEXT)
        activity.window.decorView.findViewsWithText(found, "Close", View.FIND_VIEWS_WITH_TEXT)
        assertEquals(2, found.size)
        // found[1] is the Close view, added second; clicking it must finish the activity, complete
        // the task and clear VastActivity.g.
        found[1].performClick()
        assertTrue(show.isCompleted && vastAd.closed && activity.isFinishing)
        assertNull(VastActivity.g)
        assertEquals(resets + 1, ab.e0_2.resets)
    }

    @Test
    fun postSucceedsOnlyFor2xx() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val seen = ArrayList<String>()
        // Records method, encoding header, X-Id and body in one string so a single assertion
        // covers the whole request.
        server.createContext("/ok") { ex ->
            seen.add("${ex.requestMethod} ${ex.requestHeaders.getFirst("Content-Encoding")} ${ex.requestHeaders.getFirst("X-Id")} " +
                String(ex.requestBody.readAllBytes()))
            ex.sendResponseHeaders(204, -1); ex.close()
        }
        server.createContext("/fail") { ex -> ex.sendResponseHeaders(500, -1); ex.close() }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val headers = tf.g_2().apply { y("X-Id", "7") }
            // A 204 from /ok yields true, and the 500 from /fail below yields false.
            assertEquals(true, run(AdTaskContinuation(ff.f_2(), "$base/ok", "gzip", "body".toByteArray(), headers, null, 4)))
            assertEquals(listOf("POST gzip 7 body"), seen)
            assertEquals(false, run(AdTaskContinuation(ff.f_2(), "$base/fail", " ", null, tf.g_2(), null, 4)))
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun recomposerRunLoopBindsAndCleansUp() {
        val recomposer = h0.l1_2()
        var invalidated = 0
        recomposer.g.add(h0.c0_2 { invalidated++ })
        val seen = ArrayList<Any?>()
        // Inside the block three things are sampled: e is set, the shared set in l1_2.q holds p,
        // and q0.n_2.f has one more entry than the baseline taken before the run.
        val block = h0.k1_2 { _, _, _ ->
            seen.add(recomposer.e != null)
            seen.add((h0.l1_2.q.getValue() as m0.b_2).contains(recomposer.p))
            seen.add(q0.n_2.f.size)
            Unit
        }
        val observers = q0.n_2.f.size
        run(AdTaskContinuation(recomposer, block, h0.u0_2(), null, 5))
        assertEquals(listOf(true, true, observers + 1), seen)
        assertEquals(1, invalidated)
        assertNull(recomposer.e)
        assertTrue((h0.l1_2.q.getValue() as m0.b_2).isEmpty())
        assertEquals(observers, q0.n_2.f.size)
    }

    /**
     * Returns the last value collected into a state starting at 0 from a flow of 1 then 2, with
     * the lifecycle held at state and min as the minimum.
     */
    private fun collectInto(state: androidx.lifecycle.n_2, min: androidx.lifecycle.n_2): Any? {
        val lifecycle = androidx.lifecycle.o_2().apply { this.state = state }
        val flow = kh.FlowOf { out -> out.emitS(1); out.emitS(2) }
        val target = h0.StateValue(0)
        runBlocking {
            val scope = h0.e1_2(target, coroutineContext)
            suspendCoroutineUninterceptedOrReturn<Any?> { AdTaskContinuation(lifecycle, min, EmptyCoroutineContext, flow, null, 6).invoke(scope, it) }
        }
        return target.value
    }

    @Test
    fun collectsIntoStateWhileTheLifecycleAllows() {
        // RESUMED is at least STARTED, so both values are collected and 2 remains; a DESTROYED
        // lifecycle never reaches STARTED, so nothing is collected and 0 remains.
        assertEquals(2, collectInto(androidx.lifecycle.n_2.RESUMED, androidx.lifecycle.n_2.STARTED))
        assertEquals(0, collectInto(androidx.lifecycle.n_2.DESTROYED, androidx.lifecycle.n_2.STARTED))
        try {
            collectInto(androidx.lifecycle.n_2.RESUMED, androidx.lifecycle.n_2.INITIALIZED)
            // Reached only if no exception was thrown; AssertionError is not caught below, so the
            // test fails.
            throw AssertionError()
        } catch (expected: IllegalArgumentException) {
        }
    }

    @Test
    fun pointerTrackingResetsThenTracks() {
        val tracker = TouchTracker().apply { c = true; d = true }
        val taps = ArrayList<Any?>()
        val pointer = object : i1.v_2 {
            override fun H(block: Any?, continuation: Continuation<*>): Any? = hh.f0.call(continuation) {
                // Checks, at the moment pointer input starts, that c and d, both set true above,
                // were already cleared.
                assertFalse(tracker.c || tracker.d)
                kh.call2(block, listOf("p1", "p2"))
            }
        }
        run(AdTaskContinuation(tracker, pointer, v.l_2 { taps.add(it) }, v.m_2 { }, null, 7))
        assertEquals(1, tracker.e.resets)
        assertTrue(tracker.c && tracker.d)
        // Of the two values handed to the block, only "p2" must reach taps; afterwards e counts
        // one reset and c and d are true again.
        assertEquals(listOf("p2"), taps)
    }
}
