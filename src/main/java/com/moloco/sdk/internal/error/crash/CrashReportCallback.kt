package com.moloco.sdk.internal.error.crash

/** Told of each stored report: its row id and the event's id. */
fun interface CrashReportCallback {
    fun invoke(id: Long, eventId: String)
}
