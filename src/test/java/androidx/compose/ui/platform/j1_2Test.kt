/*
 * Exercises the suspending block j1_2, whose trailing integer, where given, picks the behaviour
 * under test, with one test per id or pair of nested ids. Most tests build the block over small
 * fakes and run it through call2, either to completion with go or as an eager child coroutine with
 * bg. They then drive the fakes and check what was recorded. bg is used where the block waits on a
 * flow, state or channel, so the test can emit first and then cancel, close or join. Some state is
 * global, such as the observer list q0.n_2.f and the map e3.v0_2.c, so the tests that touch it
 * clear or check it before they finish.
 */
package androidx.compose.ui.platform

import android.view.View
import android.webkit.WebView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l_2 as VastError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.v_2 as MraidCommand
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d_2 as StaticRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a_2 as StaticModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f_2 as TemplateView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.a_2 as TemplateRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.CreativeRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2 as Decoration
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.e_2 as LinearView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch.b_2 as TouchDetector
import com.google.android.gms.internal.ads.e30
import com.google.android.gms.internal.ads.x02
import com.google.android.gms.internal.consent_sdk.x_2
import com.moloco.sdk.acm.db.MetricsDb_Impl
import com.moloco.sdk.acm.db.f_2 as MetricsDao
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository as IlrdRepo
import com.moloco.sdk.internal.ilrd.k_2 as IlrdEvent
import com.moloco.sdk.internal.k0_2 as Failed
import com.moloco.sdk.internal.l0_2 as Ok
import com.moloco.sdk.internal.publisher.a_2 as ShowListener
import com.moloco.sdk.internal.publisher.g1_2 as ErrorListener
import com.moloco.sdk.internal.publisher.j1_2 as AdUnit
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p_2 as Renderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c_2 as Downloaded
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2 as LoadedVast
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kh.call2
import kh.emitS
import java.io.File
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class j1_2Test {
    private val ctx get() = RuntimeEnvironment.getApplication()
    /**
     * runBlocking waits for children launched in its scope. With no explicit receiver the block is
     * handed that scope, so go returns only after anything launched into it has finished.
     */
    private fun go(l: j1_2, receiver: Any? = null): Any? = runBlocking { call2(l, receiver ?: this) }
    /**
     * Dispatchers.Unconfined runs the child at once up to its first suspension. By the time bg
     * returns, the block is already waiting, so a following emit or setValue reaches it. The
     * receiver defaults to the child's own scope.
     */
    private fun CoroutineScope.bg(l: j1_2, r: Any? = null) = launch(Dispatchers.Unconfined) { call2(l, r ?: this) }
    /**
     * Minimal state holder whose last set value stays readable through v.
     */
    private class State(var v: Any? = null) : h0.w0_2 { override fun getValue() = v; override fun setValue(value: Any?) { v = value } }
    /**
     * H runs the block with the string "events" as its receiver, so a test can tell from that
     * receiver that a block went through H.
     */
    private val tapScope = object : i1.v_2 {
        override fun H(block: Any?, cont: Continuation<*>) = hh.f0.call(cont) { call2(block, "events") }
    }

    /**
     * One value sent into the capacity-1 channel makes the block deliver the pending modified set
     * {"x"} to the registered observer. Closing the channel lets the pump finish, so join returns.
     */
    @Test fun kind0PumpsGlobalApply() = runBlocking {
        val ch = jh.e_2(1); val seen = ArrayList<Any?>()
        q0.n_2.f.add({ s: Any?, _: Any? -> seen.add(s) })
        (q0.n_2.h.get() as q0.b_2).g = mutableSetOf("x")
        val pump = bg(j1_2(ch, null, 0))
        a0_2(ch, 2).invoke(null)
        // The observer list is global and would reach later tests if it were left filled.
        ch.close(); pump.join(); q0.n_2.f.clear()
        assertEquals(listOf(setOf("x")), seen)
    }

    /**
     * The block runs inside a transaction context. A fresh database makes the DAO call return an
     * empty list, and tx.b must be back at 0 once the block ends.
     */
    @Test fun kind1RunsBlockInTransaction() = runBlocking {
        val db = MetricsDb_Impl(); val tx = androidx.room.t_2(Dispatchers.Unconfined)
        val r = withContext(tx) { call2(j1_2(db, util.BoundCall(MetricsDao(db), 2), null, 1), this) }
        assertEquals(emptyList<Any>(), r); assertEquals(0, tx.b.get())
    }

    /**
     * The loader fake maps request data "x" to "img:x", and the view target's request must be
     * disposed exactly once.
     */
    @Test fun kind2ExecutesImageRequest() {
        val view = View(ctx)
        val r = go(j1_2(l5.g_2("x", coil.target.GenericViewTarget(view)), b5.j_2 { "img:" + it.data }, null, 2))
        assertEquals("img:x", r); assertEquals(1, p5.e_2.c(view).disposed)
    }

    /**
     * One queued event must reach the listener, leaving the queue empty and the repository mutex
     * unlocked so later sends can take it.
     */
    @Test fun kind3SendsPendingIlrdUnderMutex() {
        val repo = IlrdRepo(GlobalScope); val got = ArrayList<Any?>()
        val ev = IlrdEvent("u", 1.5); repo.h.add(ev); repo.listener = { got.add(it) }
        go(j1_2(repo, null, 3))
        assertEquals(listOf(ev), got); assertTrue(repo.h.isEmpty()); assertFalse((repo.p as qh.c_2).m.isLocked)
    }

    /**
     * The block follows the renderer's showing state: true then false must log "shown u1" then
     * "hidden".
     */
    @Test fun kind4ReportsShowThenHide() = runBlocking {
        val r = Renderer(); val log = ArrayList<String>()
        val l = object : ShowListener {
            override fun b(adInfo: MolocoAd, error: Any?) { log.add("shown " + adInfo.adUnitId) }
            override fun onAdHidden(adInfo: MolocoAd) { log.add("hidden") }
        }
        val job = bg(j1_2(r, l, AdUnit("u1"), null, 4))
        // yield lets the unconfined collector take true before false replaces it. join returns
        // only because the block ends after hiding.
        r.showing.setValue(true); yield(); r.showing.setValue(false); job.join()
        assertEquals(listOf("shown u1", "hidden"), log)
    }

    /**
     * The block starts four template jobs, recorded as 0 to 3. A "close" event must leave none of
     * the children active, and cancelAndJoin then ends the parent as well.
     */
    @Test fun kind5LaunchesTemplateJobsAndClosesOnEvent() = runBlocking {
        val ad = k_2()
        val job = bg(j1_2(ad, app.core.jm(), null, 5))
        yield()
        assertEquals(setOf(0, 1, 2, 3), ad.started.toSet())
        ad.e.d.f.emit("close"); yield()
        assertTrue(job.children.none { it.isActive }); job.cancelAndJoin()
    }

    /**
     * Fake VAST ad whose load state carries the given result, storage bucket "low" and a download
     * that completes with media.
     */
    private fun vast(load: Any?, media: File) = q_2(ctx, q_2.Ad("ad1"), null, q_2.Recorder(), q_2.LoadState(load, "low", null, q_2.Downloads { Downloaded(media) }))

    /**
     * A failed load passes its error through. A successful load whose media file is absent on disk
     * reports the same missing-file error.
     */
    @Test fun kind6ReportsLoadErrorAndMissingMedia() {
        val media = File(ctx.cacheDir, "missing.mp4"); val err = VastError.VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR
        val e1 = ArrayList<Any?>(); val e2 = ArrayList<Any?>()
        go(j1_2(vast(Failed(err), media), ErrorListener { e1.add(it) }, null, null, 6))
        val ad = vast(Ok(LoadedVast(LoadedVast.Media(media, "http://m"))), media)
        go(j1_2(ad, ErrorListener { e2.add(it) }, null, null, 6))
        assertEquals(listOf(err), e1); assertEquals(listOf(err), e2)
        // Only the second run records an event. Its tags carry the cache location, download bucket
        // "100" at show, and the "low" load-time bucket passed through vast().
        val tags = ad.d.events.single().tags
        assertEquals("internal", tags["cache_location_type"]); assertEquals("100", tags["download_bucket_at_show"]); assertEquals("low", tags["storage_bucket_at_load"])
    }

    /**
     * Id 8 wraps id 7. For a new, unattached view, the first value sent is false, and after
     * cancellation state must have seen exactly one change. withTimeout keeps a missing send from
     * hanging the test.
     */
    @Test fun kind8And7SendViewVisibility() = runBlocking {
        val ch = jh.e_2(Channel.UNLIMITED); val state = t_2()
        val job = launch { call2(j1_2(View(ctx), state, null, 8), jh.r_2(this, ch)) }
        assertEquals(false, withTimeout(2000) { ch.receive() })
        job.cancelAndJoin()
        assertEquals(1, state.changes)
    }

    /**
     * A successful command makes the block run one nativeCallComplete script that names the
     * command.
     */
    @Test fun kind9AcknowledgesMraidCommand() {
        val bridge = x02()
        go(j1_2(Ok(MraidCommand("close")), bridge, null, 9))
        assertEquals(listOf("mraidbridge.nativeCallComplete(\"close\")"), bridge.scripts)
    }

    /**
     * Loading the HTML must replay exactly one "loaded" event.
     */
    @Test fun kind10LoadsStaticContent() {
        val r = StaticRenderer(WebView(ctx))
        go(j1_2(r, "<p>ad</p>", StaticModel(), null, 10))
        assertEquals(listOf("loaded"), r.j.f.replayCache)
    }

    /**
     * One item emitted into the view's flow must reach the renderer's displayed list.
     * cancelAndJoin then ends the collection.
     */
    @Test fun kind11CollectsPlaylistEvents() = runBlocking {
        val view = TemplateView(ctx); val r = TemplateRenderer()
        val mraid = MraidController(ctx, CreativeRenderer(ctx), null)
        val job = bg(j1_2(view, mraid, r, null, 11))
        view.a.d.f.emit("item1"); job.cancelAndJoin()
        assertEquals(listOf("item1"), r.displayed)
    }

    /**
     * Ids 12, 13 and 14 each call onTap once, three times in total, with tapScope as the receiver
     * they run on.
     */
    @Test fun kind12To14TapCallsHandler() {
        var taps = 0; val onTap = { taps++ }
        go(j1_2(e30(), onTap, null, 12), tapScope)
        go(j1_2(onTap, Decoration(x_2(), GlobalScope), null, 13), tapScope)
        go(j1_2(onTap, LinearView(), null, 14), tapScope)
        assertEquals(3, taps)
    }

    /**
     * With both flags set, id 16 resets the detector once, clears d and keeps c. It then runs the
     * callback with tapScope's receiver "events".
     */
    @Test fun kind16And15ResetDetectorThenAwaitEvents() {
        val d = TouchDetector().apply { c = true; d = true }; val got = ArrayList<Any?>()
        go(j1_2(d, { s: Any?, _: Any? -> got.add(s) }, null, 16), tapScope)
        assertEquals(listOf("events"), got); assertEquals(1, d.e.resets); assertFalse(d.d); assertTrue(d.c)
    }

    /**
     * The bid extension's "u" becomes the returned ad's url. A throwing processor falls back to
     * the very same ad, and a null ad gives null.
     */
    @Test fun kind17PostProcessesAdOrFallsBack() {
        val ad = s0_2("<ad/>")
        assertEquals("u", (go(j1_2(ad, d1_2(d1_2.Bid(d1_2.Ext("u"))), null, 17)) as s0_2).url)
        val failing = object : d1_2.Processor() { override fun c(ad: s0_2, url: String?, cont: Continuation<*>) = throw IllegalStateException() }
        assertSame(ad, go(j1_2(ad, d1_2(null, failing), null, 17)))
        assertNull(go(j1_2(null, d1_2(null), null, 17)))
    }

    /**
     * The store starts from file content "hi". Id 18 collects values, and the update without an id
     * appends "!" and returns "hi!".
     */
    @Test fun kind18And19StoreDataAndUpdate() = runBlocking {
        val f = File.createTempFile("store", ".txt").apply { writeText("hi") }
        val ser = object : serial.Serializer {
            override fun read(bytes: ByteArray?) = bytes?.let { String(it) }
            override fun write(value: Any?) = value.toString().toByteArray()
        }
        val st = store.FileStore(f, { a0_2(serial.StoreConfig(ser), 7).invoke(it) }, CoroutineScope(Job()))
        val seen = ArrayList<Any?>()
        val collector = bg(j1_2(st, null, 18), kh.l_2 { v, c -> seen.add(v); Unit })
        assertEquals("hi!", call2(j1_2(st, { v: Any?, _: Any? -> "$v!" }, null), this))
        // Polls every 10 ms until both "hi" and "hi!" have been collected, giving up after 2 s.
        withTimeout(2000) { while (seen.size < 2) delay(10) }
        collector.cancelAndJoin()
        assertEquals(listOf("hi", "hi!"), seen); assertEquals("hi!", f.readText()); assertEquals(0, st.collectors)
    }

    /**
     * The watch block sends Unit first and registers the parent's canonical path in the shared
     * map. Closing the channel ends the block, which must remove the entry again.
     */
    @Test fun kind20WatchesDirectoryUntilClosed() = runBlocking {
        // Deleting the temp file and recreating it as a directory gives a unique empty folder.
        val file = File(File.createTempFile("dir", "").apply { delete(); mkdirs() }, "data.txt")
        val ch = jh.e_2(Channel.UNLIMITED)
        val job = launch(Dispatchers.Unconfined) { call2(j1_2(file, null, 20), jh.r_2(this, ch)) }
        assertEquals(Unit, ch.receive())
        val path = file.parentFile!!.canonicalFile.path
        assertTrue(e3.v0_2.c.containsKey(path))
        ch.close(); job.join()
        assertFalse(e3.v0_2.c.containsKey(path))
    }

    /**
     * The block must remove the press from the ripple's interaction list.
     */
    @Test fun kind21RemovesInteractionAfterRipple() {
        val ripple = g0.b_2(); val press = x.i(1L); ripple.f.add(press)
        go(j1_2(g0.i(), ripple, press, null, 21))
        assertTrue(ripple.f.isEmpty())
    }

    /**
     * Each interaction emitted on the source must become a ripple on the target.
     */
    @Test fun kind22AddsRippleForEachInteraction() = runBlocking {
        val source = x.g_2(); val target = ab.h2_2()
        val job = bg(j1_2(source, target, null, 22))
        source.a.f.emit("press"); job.cancelAndJoin()
        assertEquals(listOf<Any?>("press"), target.ripples)
    }

    /**
     * suspendCoroutineUninterceptedOrReturn exposes the block's immediate return. The block gets a
     * CoroutineScope and the clock, and id 23 returns Unit rather than the block's "done".
     */
    @Test fun kind23RunsRecomposerBlockInChildScope() = runBlocking {
        val clock = h0.u0_2(); var got: Any? = null
        val block = h0.k1_2 { scope, c, _ -> got = c; assertTrue(scope is CoroutineScope); "done" }
        val r = suspendCoroutineUninterceptedOrReturn<Any?> { hh.f0.l(j1_2(block, clock, null, 23), it) }
        assertSame(clock, got); assertEquals(Unit, r)
    }

    /**
     * Id 24 collects the flow built by id 26 into state. The last emitted value, 2, must remain
     * both with an empty context and after switching to Dispatchers.Default.
     */
    @Test fun kind24And26ProduceStateFromFlow() {
        val flow = kh.FlowOf { it.emitS(1); it.emitS(2) }
        val direct = State(); val switched = State()
        go(j1_2(j1_2(EmptyCoroutineContext, flow, null, 26), direct, null, 24))
        go(j1_2(j1_2(Dispatchers.Default, flow, null, 26), switched, null, 24))
        assertEquals(2, direct.v); assertEquals(2, switched.v)
    }

    /**
     * Id 27 and the form without an id both hand tapScope to the block as its first argument.
     */
    @Test fun kind27And28RunPointerBlock() {
        val got = ArrayList<Any?>(); val block = { s: Any?, _: Any? -> got.add(s) }
        go(j1_2(tapScope, block, null, 27)); go(j1_2(tapScope, block, null))
        assertEquals(listOf<Any?>(tapScope, tapScope), got)
    }

    /**
     * Id 29 sends into the channel and wraps the outcome. Success holds Unit, and after a close
     * with a cause the result wraps that cause.
     */
    @Test fun elseSendsAndWrapsResult() {
        val ch = jh.e_2(1)
        assertEquals(Unit, (go(j1_2(ch, "x", null, 29)) as jh.l_2).a)
        ch.close(IllegalStateException("shut"))
        assertEquals("shut", ((go(j1_2(ch, "y", null, 29)) as jh.l_2).a as jh.j_2).a!!.message)
        // "x" filled the single buffer slot before close, and a closed channel still hands out
        // buffered elements. So "x" is received, while "y" was never added.
        assertEquals("x", ch.ch.tryReceive().getOrNull())
    }
}
