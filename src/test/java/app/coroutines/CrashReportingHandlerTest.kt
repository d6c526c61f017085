/*
 * Checks that CrashReportingHandler records an uncaught coroutine failure as a
 * "crash_reporting_internal_error" event tagged with step "coroutine_handler" when built with type
 * 1, and records nothing when built with type 0.
 */
package app.coroutines

import com.moloco.sdk.acm.recorder.RecorderProvider
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CrashReportingHandlerTest {
    /**
     * Reads the shared recorder each time it is called, so callers compare sizes before and after
     * a failure rather than expecting an empty list.
     */
    private fun recorded() = RecorderProvider.getRecorder().events.filter { it.name == "crash_reporting_internal_error" }

    /**
     * Launches a child that throws in its own Job, so the failure goes to the handler under test
     * and not to runBlocking; join waits until the handler has run.
     */
    private fun failIn(type: Int) = runBlocking {
        CoroutineScope(Job() + CrashReportingHandler(CoroutineExceptionHandler, type)).launch { error("x") }.join()
    }

    @Test
    fun coroutineExceptionIsRecordedByType1AndDroppedByType0() {
        // Events from earlier tests may already be present, so only the change in count is
        // asserted.
        val before = recorded().size
        failIn(0)
        assertEquals(before, recorded().size)
        failIn(1)
        assertEquals("coroutine_handler", recorded().last().tags["step"])
    }
}
