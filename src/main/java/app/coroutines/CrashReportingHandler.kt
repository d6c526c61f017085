package app.coroutines

import com.moloco.sdk.internal.MolocoLogger

import b5.j_2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler; only handler type 1 logs and records the
 * uncaught exception, the other types ignore it.
 */
class CrashReportingHandler : AbstractCoroutineContextElement, CoroutineExceptionHandler {
    /**
     * Only type 1 reports anything; type 0 and every other value ignore the exception.
     */
    val handlerType: Int

    /**
     * This constructor always builds type 0 keyed by CoroutineExceptionHandler.Key, so its exceptions are dropped.
     */
    constructor(loader: j_2) : super(CoroutineExceptionHandler.Key) {
        handlerType = 0
    }

    constructor(key: kotlin.coroutines.CoroutineContext.Key<*>, handlerType: Int) : super(key) {
        this.handlerType = handlerType
    }

    private fun logFailure(coroutineContext: CoroutineContext, th: Throwable) {}

    private fun reportFailure(coroutineContext: CoroutineContext, th: Throwable) {}

    private fun recordFailure(coroutineContext: CoroutineContext, th: Throwable) {}

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (handlerType) {
            0 -> {}
            // Logs the exception, then records a crash_reporting_internal_error event tagged with
            // step coroutine_handler.
            1 -> try {
                MolocoLogger.error(
                    "CrashReportingScopes",
                    "Uncaught exception in crash-reporting scope",
                    exception,
                )
                val recorder = com.moloco.sdk.acm.recorder.RecorderProvider.getRecorder()
                val event = com.moloco.sdk.acm.d_2("crash_reporting_internal_error")
                event.a("step", "coroutine_handler")
                recorder.a(event)
            } catch (ignored: Throwable) {
                // Never let crash reporting itself take down the handler.
            }
            else -> return
        }
    }
}
