package com.moloco.sdk.internal.error.crash.data

import app.support.MultiHolder
import com.moloco.sdk.internal.error.crash.data.local.e_2
import com.moloco.sdk.internal.error.crash.model.SentryEvent
import com.moloco.sdk.internal.error.crash.model.SentryEventSerializer
import com.moloco.sdk.internal.error.crash.model.SentrySerializers
import com.moloco.sdk.internal.error.crash.model.s_2

/** The stored crash reports: [dao] is the crash-report database's DAO (MultiHolder kind 9). */
class CrashReportStore(private val dao: MultiHolder, private val configProvider: () -> Any?) {
    private val db get() = (dao.target as e_2).b.getDatabase()

    /** Stores the event as JSON; the row id, or null when the insert failed. */
    fun storeEvent(event: SentryEvent, appVersion: String?, reportId: String, nowMillis: Long): Long? =
        dao.addCrashReport(
            event.eventId, appVersion,
            SentrySerializers.lazySerializer.encodeToString(SentryEventSerializer.INSTANCE, event),
            reportId, nowMillis, nowMillis,
        )

    /** Every stored report, oldest first. */
    suspend fun reports(): List<s_2> = dao.loadCrashReports()

    fun remove(id: Long) {
        db.delete("crash_reports", "id = ?", arrayOf(id.toString()))
    }

    /** Counts a failed delivery of a report, which stays stored. */
    fun markAttempt(id: Long, nowMillis: Long) {
        db.execSQL("UPDATE crash_reports SET attempts = attempts + 1, last_attempt_ms = ? WHERE id = ?", arrayOf<Any>(nowMillis, id))
    }
}
