/*
 * Checks that EventProcessor.process hands events to the given handler in send order, including
 * one sent before processing started, and that the launched job completes after close.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventProcessor
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.d_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandlerContinuationTest {
    @Test
    fun queuedAndLaterEventsReachTheHandlerInOrderUntilClosed() = runBlocking {
        val processor = EventProcessor()
        val handled = mutableListOf<String>()
        processor.send("loaded")
        // UNDISPATCHED runs the coroutine at once up to its first suspension, so the queued
        // "loaded" is handled before launch returns.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCoroutineUninterceptedOrReturn<Any?> { processor.process(d_2(handled::add), it) }
        }
        assertEquals(listOf("loaded"), handled)
        processor.send("shown")
        processor.send("closed")
        // yield lets the suspended processor run on runBlocking's single thread and take the two
        // new events before close.
        yield()
        processor.close()
        job.join()
        assertEquals(listOf("loaded", "shown", "closed"), handled)
    }
}
