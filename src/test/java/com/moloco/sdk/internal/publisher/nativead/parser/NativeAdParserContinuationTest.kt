/*
 * Runs NativeAdParserContinuation directly as a suspend block, built from native ad models, from a
 * VAST ad state, or from a render result and state. A local HTTP server serves media and extra
 * content, and a listener records what it is told. The tests check parsed values, downloaded
 * contents, load results and the order of notifications.
 */
package com.moloco.sdk.internal.publisher.nativead.parser

import com.moloco.sdk.internal.ilrd.*
import com.moloco.sdk.internal.ilrd.k_2
import com.moloco.sdk.internal.k0_2
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.*
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
class NativeAdParserContinuationTest {
    /**
     * Binds to a free local port and answers every request with its own path as the body, so a
     * downloaded file's text shows which URL was fetched. /slow first waits 1500 ms.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            if (ex.requestURI.path == "/slow") Thread.sleep(1500)
            val body = ex.requestURI.path.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val told = mutableListOf<Any?>()
    /**
     * The no-argument callback is recorded as "loaded" and the one-argument callback records its
     * argument, so told keeps the order of successes and errors.
     */
    private val listener = object : g_2 {
        override fun a() { told.add("loaded") }
        override fun a(error: c_2) { told.add(error) }
    }

    /**
     * Each test instance starts its own server, so the server is stopped after every test.
     */
    @After fun stop() = server.stop(0)

    /**
     * The continuation is invoked as a suspend lambda with a CoroutineScope receiver inside
     * coroutineScope, so runBlocking returns only after it and its children finish.
     */
    @Suppress("UNCHECKED_CAST")
    private fun run(body: NativeAdParserContinuation) =
        runBlocking { coroutineScope { (body as suspend CoroutineScope.() -> Any?).invoke(this) } }

    /**
     * Builds a state from the markup and an optional extra-content setting, with the temp
     * directory as its folder and a function that maps a name to "timer <name>". It runs the
     * continuation on that state and returns the state.
     */
    private fun load(adm: String, extra: Any? = null, timeout: Long = 5000) = VastAdState(
        VastAdState.Bid(adm, VastAdState.Ext(VastAdState.Settings(extra))), File(System.getProperty("java.io.tmpdir")),
    ) { "timer $it" }.also { run(NativeAdParserContinuation(it, listener, timeout, null, 3)) }

    private fun media(path: String) = "<MediaFile><![CDATA[$base$path]]></MediaFile>"

    @Test
    fun parsesEveryModelAndReportsEachRevenue() {
        val models = listOf(NativeAdModel("u1", 0.5), NativeAdModel("u2", 1.5))
        val parsed = run(NativeAdParserContinuation(models, ig.f_2("{\"t\":\"T\"}"), 1000, null, 1))
        // Each model is paired with the same map parsed from {"t":"T"}.
        assertEquals(models.map { Pair(it, mapOf("t" to "T")) }, parsed)
        val repository = IlrdEventsRepository(GlobalScope)
        val events = run(NativeAdParserContinuation(models, lazy { repository }, 1000, null, 2))
        assertEquals(listOf(k_2("u1", 0.5), k_2("u2", 1.5)), events)
        assertEquals(events, repository.h)
    }

    @Test
    fun loadsVastAdWithExtraContentThenOnlyNotifies() {
        ShadowStatFs.registerStats(System.getProperty("java.io.tmpdir"), 100, 20, 20)
        val state = load(media("/media.mp4"), "$base/extra")
        val ad = (state.loadResult as com.moloco.sdk.internal.l0_2).a as VastRenderResult
        assertEquals("/media.mp4", ad.a.b.readText())
        assertEquals("/extra", (ad.extraContent as ExtraContent).body)
        assertEquals("timer vast_show_file_not_exists_load_to_show_ms", state.loadToShowTimer)
        assertEquals("high", state.l)
        assertTrue(state.isLoaded.value)
        // Running again on the already loaded state adds just one more "loaded".
        run(NativeAdParserContinuation(state, listener, 5000, null, 3))
        assertEquals(listOf<Any?>("loaded", "loaded"), told)
    }

    @Test
    fun timeoutAndParseErrorAreRecordedAndTold() {
        // /slow answers after 1500 ms, past the 300 ms timeout, and "<VAST/>" holds no ad. The two
        // loads therefore record a timeout and a parse error, and the listener is told of both in
        // that order.
        assertEquals(k0_2(VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR), load(media("/slow"), timeout = 300).loadResult)
        assertEquals(k0_2(VAST_AD_LOAD_PARSE_ERROR), load("<VAST/>").loadResult)
        assertEquals(listOf<Any?>(VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR, VAST_AD_LOAD_PARSE_ERROR), told)
    }

    @Test
    fun preparesRenderResultThenHandsTheTimeoutToTheCallback() {
        val result = AdRenderResult(a_2(a_2.Media(File.createTempFile("media", ".mp4"), "u")))
        val state = AdRenderState()
        state.onRender = { timeout, onTimeout -> told.add(timeout); onTimeout() }
        // onRender records the 750 ms timeout and calls onTimeout at once, so the result ends
        // ready, the state timed out, and the listener gets the render timeout error.
        run(NativeAdParserContinuation(result, state, 750, listener, null))
        assertTrue(result.ready && state.timedOut)
        assertEquals(listOf<Any?>(750L, VAST_AD_RENDER_TIMEOUT_ERROR), told)
    }
}
