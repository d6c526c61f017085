/*
 * Checks CreativeRenderer.checkRendering on a blank web view. At zero size it fails capture; once
 * given a size, it waits at least the capture delay before reporting the creative as not rendered.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.*
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RenderingContinuationTest {
    private val renderer = CreativeRenderer(RuntimeEnvironment.getApplication())

    private fun check(params: CreativeRenderingCheckParams) =
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { CreativeRenderer.checkRendering(renderer, params, it) } }

    @Test
    fun blankCreativeIsReportedNotRenderedAfterTheCaptureDelay() {
        // The 20 in the last slot matches the elapsed-time check below, 20_000_000 ns or 20 ms.
        val params = CreativeRenderingCheckParams("u", "html", 0.1f, 20)
        // The web view still has zero width and height, so nothing can be captured.
        assertTrue(check(params) is CaptureFailedError)
        // Setting right and bottom, with left and top at 0, gives a 40x30 area.
        renderer.webView.right = 40
        renderer.webView.bottom = 30
        val started = System.nanoTime()
        val error = check(params) as NotRenderedError
        assertTrue(System.nanoTime() - started >= 20_000_000)
        // The message begins with the creative type, here "html".
        assertEquals("html creative not rendered", error.message)
        assertTrue(error.reportable && !error.fatal)
    }
}
