package com.moloco.sdk.internal.error.crash

import com.moloco.sdk.acm.d_2
import com.moloco.sdk.acm.recorder.b_2
import com.moloco.sdk.internal.error.crash.delivery.DeliveryOutcome

/** Crash-reporting metrics, recorded through [metrics]. */
class CrashAnalytics(@JvmField val metrics: b_2) {
    /** Counts one delivery attempt of a stored report by its outcome. */
    fun recordReportOutcome(outcome: DeliveryOutcome, sessionId: String) {
        metrics.recordCountEvent(d_2("crash_report_delivery").a("outcome", outcome.name).a("session", sessionId))
    }
}
