/*
 * Decides, after a delay, whether a template creative actually drew something. checkRendering is a
 * hand-written suspend state machine. Label 0 saves its arguments and waits
 * params.captureDelayMillis. Label 1 draws the web view into an ARGB bitmap for BitmapChecker, and
 * label 2 receives that check's result. Both suspend points share one frame, whose label decides
 * where a resumption continues.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.graphics.Bitmap
import android.graphics.Canvas
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.CaptureFailedError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors.NotRenderedError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * CreativeRenderer.checkRendering: waits the capture delay, draws the renderer's web view and checks its opaque share.
 * The result is null when the creative rendered, else the RenderingError.
 */
internal fun checkRendering(renderer: CreativeRenderer?, params: CreativeRenderingCheckParams?, cont: Continuation<*>): Any? {
    val frame = if (cont is RenderingContinuation && cont.label and Int.MIN_VALUE != 0) {
        cont.also { it.label -= Int.MIN_VALUE }
    } else RenderingContinuation(renderer, cont)
    // Rethrows a failure delivered on resumption.
    var result = Result<Any?>(frame.result).getOrThrow()
    when (frame.label) {
        0 -> {
            frame.savedRenderer = renderer
            frame.savedParams = params
            frame.label = 1
            // params must be non-null; a null throws here before any waiting.
            result = hh.f0.m(params!!.captureDelayMillis, frame)
            if (result === COROUTINE_SUSPENDED) return result
        }
        1, 2 -> {}
        else -> error("call to 'resume' before 'invoke' with coroutine")
    }
    val checked = frame.savedParams
    // Skipped when resuming at label 2, where result already holds the check's Boolean.
    if (frame.label == 1) {
        val view = frame.savedRenderer.webView
        // Bitmap.createBitmap rejects a zero width or height, so this returns a fatal
        // CaptureFailedError instead.
        if (view.width == 0 || view.height == 0) return CaptureFailedError("${checked.creativeType} creative has no size")
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        frame.label = 2
        result = BitmapChecker().check(bitmap, checked.opacityRate, frame)
        if (result === COROUTINE_SUSPENDED) return result
    }
    // Anything but true reports NotRenderedError, for example 10% opaque pixels against an
    // opacityRate of 0.5.
    return if (result == true) null else NotRenderedError("${checked.creativeType} creative not rendered")
}
