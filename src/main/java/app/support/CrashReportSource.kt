package app.support

import com.moloco.sdk.internal.error.crash.model.s_2

/** Reads the stored crash reports. */
interface CrashReportSource {
    suspend fun loadCrashReports(): List<s_2>
}
