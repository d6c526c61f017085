package com.moloco.sdk.internal.error.crash

import android.content.Context
import app.core.DelegatingAdapter
import app.coroutines.CrashReportingHandler
import com.moloco.sdk.acm.d_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.error.crash.anr.AnrReporter
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.internal.error.crash.delivery.CrashDelivery
import com.moloco.sdk.internal.error.crash.delivery.DeliveryCoordinator
import com.moloco.sdk.internal.error.crash.model.CrashReportMetadata
import com.moloco.sdk.internal.services.SdkClockHandle
import com.moloco.sdk.internal.services.SdkDispatcherHandle
import com.moloco.sdk.internal.services.SdkSessionHandle
import com.moloco.sdk.internal.services.SdkStorageHandle
import com.moloco.sdk.internal.services.config.ConfigHandle
import com.moloco.sdk.internal.services.usertracker.UserTrackerHandle
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reports the SDK's crashes: an uncaught exception is stored as a crash event before the app's own handler runs,
 * and [start] also files the ANRs of the exit history and then sends what is stored to the crash endpoint.
 */
internal class CrashReporter(
    private val context: Context,
    private val adapter: DelegatingAdapter,
    private val store: CrashReportStore,
    @JvmField val delivery: CrashDelivery,
    private val coordinator: DeliveryCoordinator,
    @JvmField val config: ConfigHandle,
    private val session: SdkSessionHandle,
    @JvmField val storage: SdkStorageHandle,
    dispatchers: SdkDispatcherHandle,
    private val clock: SdkClockHandle,
    @JvmField val userTracker: UserTrackerHandle,
    private val analytics: CrashAnalytics,
    private val anrReporter: AnrReporter,
) {
    /** Failures of the reporter's own work go to the crash-reporting handler, not to the app. */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io + CrashReportingHandler(CoroutineExceptionHandler, 1))
    private val installed = AtomicBoolean()
    private val handler = b_2 { record(it, Thread.currentThread()) }

    /** Installs the uncaught-exception handler (once, before the current one), then checks ANRs and delivers. */
    fun start(): Job {
        if (installed.compareAndSet(false, true)) {
            handler.c = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(a_2(handler))
        }
        // The ANR check is a job of its own: when it fails, the handler records it and delivery still runs.
        val anrCheck = scope.launch {
            anrReporter.reportAnrs(CrashReportMetadata.from(context), sessionId()) { id, eventId -> MolocoLogger.info(TAG, "ANR $eventId stored as $id") }
        }
        return scope.launch {
            anrCheck.join()
            coordinator.deliverPending()
        }
    }

    /** Stores the crash event of [error] thrown on [thread]; its row id, or null when it could not be stored. */
    fun record(error: Throwable, thread: Thread): Long? {
        val info = CrashReportMetadata.from(context)
        val now = clock.now()
        analytics.metrics.recordCountEvent(d_2(EVENT_CRASH_DETECTED))
        return store.storeEvent(adapter.buildCrashReport(error, thread, info, now), info.appVersion, sessionId(), now)
    }

    private fun sessionId() = session.getSessionInfo().sessionId

    private companion object {
        const val TAG = "CrashReporter"
        const val EVENT_CRASH_DETECTED = "moloco_crash_detected"
    }
}
