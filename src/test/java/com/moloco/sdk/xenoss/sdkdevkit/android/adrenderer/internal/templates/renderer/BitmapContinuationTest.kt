/*
 * Checks BitmapChecker's opaque-share test on a 2x2 bitmap with two set pixels. check is called
 * through a raw continuation, so its result is seen whether it returns directly or resumes later.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapContinuationTest {
    /**
     * Two of the four pixels get opaque colours and the rest stay transparent, so the opaque share
     * is 2/4 = 0.5.
     */
    private fun halfOpaque() = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply {
        setPixel(0, 0, Color.RED)
        setPixel(1, 1, Color.BLUE)
    }

    private fun check(bitmap: Bitmap, rate: Float) =
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { BitmapChecker().check(bitmap, rate, it) } }

    @Test
    fun opaqueShareIsCheckedOffThreadThenTheBitmapRecycled() {
        val bitmap = halfOpaque()
        // A share of 0.5 meets a rate of 0.5, so the result is true, and the bitmap is recycled
        // afterwards.
        assertEquals(true, check(bitmap, 0.5f))
        assertTrue(bitmap.isRecycled)
        // A share of 0.5 is below 0.6, so the result is false.
        assertEquals(false, check(halfOpaque(), 0.6f))
    }
}
