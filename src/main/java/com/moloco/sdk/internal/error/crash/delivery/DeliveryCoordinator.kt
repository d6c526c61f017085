package com.moloco.sdk.internal.error.crash.delivery

import androidx.activity.v_2
import audio.AudioRouteConfig
import com.moloco.sdk.internal.error.crash.data.CrashReportStore

/**
 * Sends the stored reports to the crash endpoint through [api]: a sent report is removed, one that fails stays
 * stored for the next run. Nothing is tried while [networkAvailable] says there is no network.
 */
class DeliveryCoordinator(
    private val store: CrashReportStore,
    private val api: AudioRouteConfig,
    private val sessionId: () -> Any?,
    private val networkAvailable: v_2,
    private val configProvider: () -> Any?,
    private val recordOutcome: (Any?, Any?) -> Any?,
) {
    /** The number of reports sent. */
    suspend fun deliverPending(): Int {
        if (networkAvailable.call() != true) return 0
        var sent = 0
        for (report in store.reports()) {
            val payload = report.d ?: continue
            val outcome = if (api.send(payload)) DeliveryOutcome.SENT else DeliveryOutcome.FAILED
            if (outcome == DeliveryOutcome.SENT) {
                store.remove(report.a)
                sent++
            } else {
                store.markAttempt(report.a, System.currentTimeMillis())
            }
            recordOutcome(outcome, sessionId().toString())
        }
        return sent
    }
}
