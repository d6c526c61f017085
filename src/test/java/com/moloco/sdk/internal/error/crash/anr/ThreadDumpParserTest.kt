/*
 * Feeds a hand-written dump as the trace of an ANR exit record on the Robolectric ActivityManager
 * shadow, runs the reporter with the default crash config, and reads the stored event back. The
 * assertions check thread order, thread ids and the text of each frame.
 */
package com.moloco.sdk.internal.error.crash.anr

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import app.core.AdSessionConfig
import com.google.gson.JsonObject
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder

/** The text dump of an ANR, parsed by ThreadDumpParser as AnrReporter drives it. */
@RunWith(RobolectricTestRunner::class)
class ThreadDumpParserTest {
    /**
     * A pid header and a frame that comes before any thread header open the dump. It then holds
     * three threads in the order Signal Catcher, main, OkHttp Dispatcher, and mixes in "native:",
     * "|" and "- waiting on" lines that yield no frames. ${'$'} puts a literal dollar sign into
     * the raw string.
     */
    private val dump = """
        ----- pid 4242 at 2024-05-01 10:00:00.000 -----
          at com.example.BeforeAnyHeader.run(BeforeAnyHeader.java:1)

        "Signal Catcher" daemon prio=10 tid=6 Runnable
          native: #00 pc 00000000000a1b2c  /apex/com.android.art/lib64/libart.so
          at dalvik.system.VMStack.getThreadStackTrace(Native Method)

        "main" prio=5 tid=1 Sleeping
          | group="main" sCount=1 ucsCount=0 flags=1 obj=0x72a0e0b8 self=0xb400
          at java.lang.Thread.sleep(Native method)
          at com.moloco.sdk.Ad.onClick(Ad.java:42)
          at android.view.View.performClick(View.java:7448)

        "OkHttp Dispatcher" prio=5 tid=21 Waiting
          - waiting on <0x0cd0f0b2> (a okhttp3.Dispatcher)
          at okhttp3.Dispatcher${'$'}run${'$'}1.invoke(Unknown Source:12)
    """.trimIndent()

    /**
     * Renders a frame as module.function(filename:lineno). String concatenation prints a missing
     * or JSON-null file name or line number as null, so a frame with neither gives (null:null).
     */
    private fun frame(f: JsonObject) = f["module"].asString + "." + f["function"].asString +
        "(" + f["filename"]?.takeUnless { it.isJsonNull }?.asString + ":" + f["lineno"]?.takeUnless { it.isJsonNull }?.asInt + ")"

    @Test
    fun textDumpIsParsedIntoThreadsAndFrames() {
        val app = RuntimeEnvironment.getApplication()
        ContextProvider.set(app)
        shadowOf(app.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_ANR)
                .setTimestamp(System.currentTimeMillis() - 1000).setTraceInputStream(dump.byteInputStream()).build()
        )
        val store = UnityServiceFactory(16).invoke() as CrashReportStore
        val reporter = AnrReporter(AdSessionConfig(app, 21), AnrContext(app, false), ThreadDumpParser(), store, CrashAnalytics(b_2())) {
            // With the default config nothing is trimmed: all three threads and all three of
            // main's frames are kept.
            CrashConfig.DEFAULT
        }
        var storedId = 0L
        reporter.reportAnrs(CrashReportMetadata.from(app), "session") { id, _ -> storedId = id }
        val event = JsonParser.parseString(runBlocking { store.reports() }.single { it.a == storedId }.d).asJsonObject
        val threads = event["threads"].asJsonObject["values"].asJsonArray.map { it.asJsonObject }

        // main moves to the front while the other threads keep their dump order, and each id is
        // the number after tid=.
        assertEquals(listOf("main", "Signal Catcher", "OkHttp Dispatcher"), threads.map { it["name"].asString })
        assertEquals(listOf(1L, 6L, 21L), threads.map { it["id"].asLong })
        val frames = threads.map { t -> t["stacktrace"].asJsonObject["frames"].asJsonArray.map { frame(it.asJsonObject) } }
        // Outermost frame first; "Native method" and "Unknown Source:12" keep a file name, a bare "Native Method" gives none,
        // the "native:" line is no frame and the frame before the first header belongs to no thread.
        assertEquals(
            listOf("android.view.View.performClick(View.java:7448)", "com.moloco.sdk.Ad.onClick(Ad.java:42)",
                "java.lang.Thread.sleep(Native method:null)"),
            frames[0],
        )
        assertEquals(listOf("dalvik.system.VMStack.getThreadStackTrace(null:null)"), frames[1])
        assertEquals(listOf("okhttp3.Dispatcher\$run\$1.invoke(Unknown Source:12)"), frames[2])
    }
}
