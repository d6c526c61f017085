/*
 * Checks that an ANR in the process exit history becomes one stored crash report and is reported
 * only once. The Robolectric ActivityManager shadow gets an ANR exit record whose trace holds two
 * threads. The reporter runs over it, and the stored report's JSON is parsed to check the
 * exception type, the kept threads and their frames.
 */
package com.moloco.sdk.internal.error.crash.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import app.core.AdSessionConfig
import com.google.gson.JsonParser
import com.moloco.sdk.acm.recorder.b_2
import com.moloco.sdk.internal.error.crash.CrashAnalytics
import com.moloco.sdk.internal.error.crash.CrashConfig
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.internal.error.crash.model.CrashReportMetadata
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContextProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

@RunWith(RobolectricTestRunner::class)
class AnrReporterTest {
    @Test
    fun anrInTheExitHistoryIsStoredWithItsMainThreadFirstAndItsInnermostFrames() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.set(app)
        // The dump lists a "Binder" thread before "main", and main has three frames with the
        // innermost first.
        val trace = "\"Binder\" prio=5 tid=2 Native\n  at a.B.c(B.java:1)\n\"main\" prio=5 tid=1 Blocked\n" +
            "  at com.moloco.sdk.Ad.lock(Ad.java:10)\n  at com.moloco.sdk.Ad.show(Ad.java:20)\n  at android.os.Looper.loop(Looper.java:30)\n"
        shadowOf(app.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_ANR)
                .setTimestamp(System.currentTimeMillis() - 1000).setTraceInputStream(trace.byteInputStream()).build()
        )
        val store = UnityServiceFactory(16).invoke() as CrashReportStore
        val reporter = AnrReporter(AdSessionConfig(app, 21), AnrContext(app, false), ThreadDumpParser(), store, CrashAnalytics(b_2())) {
            CrashConfig(2, 10, 1, 5)
        }
        var storedId = 0L
        // reportAnrs returns 1 here, one ANR reported, and passes the stored report's id to the
        // callback, which keeps it so the report can be found below.
        assertEquals(1, reporter.reportAnrs(CrashReportMetadata.from(app), "session") { id, _ -> storedId = id })
        val event = JsonParser.parseString(runBlocking { store.reports() }.single { it.a == storedId }.d).asJsonObject
        assertTrue(event["exception"].toString().contains("\"type\":\"ApplicationNotResponding\""))
        val threads = event["threads"].asJsonObject["values"].asJsonArray
        // With this CrashConfig the event keeps only the main thread, and the Binder thread is
        // dropped.
        assertEquals("main", threads.single().asJsonObject["name"].asString)
        val frames = threads[0].asJsonObject["stacktrace"].asJsonObject["frames"].asJsonArray
        // Of main's three frames only the two innermost remain, listed outermost first, so
        // Looper.loop is gone.
        assertEquals(listOf("show", "lock"), frames.map { it.asJsonObject["function"].asString })
        // A second run over the same exit history reports nothing, so an ANR already handled is
        // not stored twice.
        assertEquals(0, reporter.reportAnrs(CrashReportMetadata.from(app), "session") { _, _ -> })
    }
}
