/*
 * Checks crash reporting against Robolectric's ActivityManager and Build shadows. The first test
 * assembles a CrashReporter by hand around five parts: a report store, a delivery coordinator
 * posting to a local HttpServer, locator-provided services, an analytics sink and an ANR reporter.
 * It stores one report, queues an ANR exit record whose trace cannot be read, and runs start to
 * completion. It then expects exactly one more internal-error event, the stored report's text in a
 * received body, and the report gone from the store. The second test sets Build's device fields
 * and reads them back from the stored report's JSON.
 */
package com.moloco.sdk.internal.error.crash

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Build
import androidx.activity.v_2
import app.core.AdSessionConfig
import app.core.DelegatingAdapter
import audio.AudioRouteConfig
import com.google.gson.JsonParser
import com.moloco.sdk.acm.recorder.RecorderProvider
import com.moloco.sdk.internal.error.crash.anr.AnrContext
import com.moloco.sdk.internal.error.crash.anr.AnrReporter
import com.moloco.sdk.internal.error.crash.anr.ThreadDumpParser
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.internal.error.crash.delivery.CrashDelivery
import com.moloco.sdk.internal.error.crash.delivery.DeliveryCoordinator
import com.moloco.sdk.internal.services.NetworkAvailability
import com.moloco.sdk.internal.services.SdkClockHandle
import com.moloco.sdk.internal.services.SdkDispatcherHandle
import com.moloco.sdk.internal.services.usertracker.UserTrackerHandle
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory
import com.moloco.sdk.service_locator.ConfigLocator
import com.moloco.sdk.service_locator.EventsLocator
import com.moloco.sdk.service_locator.NetworkLocator
import com.moloco.sdk.service_locator.RenderLocator
import com.moloco.sdk.service_locator.RepositoryLocator
import com.moloco.sdk.service_locator.StorageLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContextProvider
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import org.robolectric.shadows.ShadowBuild
import refs.RecordOutcomeRef

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Set before each test so code that takes its context from ContextProvider sees the
     * Robolectric application.
     */
    @Before
    fun context() = ContextProvider.set(app)

    @Test
    fun storedReportsAreDeliveredEvenWhenAnAnrTraceCannotBeRead() {
        // The exit record is dated a second in the past, and its trace stream throws on the first
        // read. ANR handling therefore hits an IOException, yet the stored report must still be
        // delivered.
        shadowOf(app.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(
            ApplicationExitInfoBuilder.newBuilder().setReason(ApplicationExitInfo.REASON_ANR).setTimestamp(System.currentTimeMillis() - 1000)
                .setTraceInputStream(object : InputStream() {
                    override fun read(): Int = throw IOException("trace unreadable")
                }).build()
        )
        val store = UnityServiceFactory(16).invoke() as CrashReportStore
        val analytics = RepositoryLocator.lazyLogger.value as CrashAnalytics
        val bodies = mutableListOf<String>()
        // Port 0 picks a free port, which then goes into the /crash URL given to the coordinator.
        // The handler keeps each body and answers 200 with no response body.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/crash") {
            bodies += it.requestBody.readBytes().decodeToString()
            it.sendResponseHeaders(200, -1)
            it.close()
        }
        server.start()
        val coordinator = DeliveryCoordinator(
            store, AudioRouteConfig(NetworkLocator.getCoreFactory(), "http://127.0.0.1:${server.address.port}/crash"),
            UnityServiceFactory(22), v_2(0, StorageLocator.lazyPolicy.value, NetworkAvailability::class.java, "isNetworkAvailable", "", 0, 5),
            RepositoryLocator.dispatcher, RecordOutcomeRef(2, analytics, CrashAnalytics::class.java, "recordReportOutcome", "", 0, 2),
        )
        val reporter = CrashReporter(
            app, DelegatingAdapter(RepositoryLocator.dispatcher), store, RepositoryLocator.lazyClock.value as CrashDelivery, coordinator,
            ConfigLocator.getConfig(), StorageLocator.getSessionService(), StorageLocator.getStorage(), StorageLocator.lazyBridge.value as SdkDispatcherHandle,
            RenderLocator.lazyCache.value as SdkClockHandle, EventsLocator.lazyUserTracker.value as UserTrackerHandle, analytics,
            AnrReporter(AdSessionConfig(app, 21), AnrContext(app, false), ThreadDumpParser(), store, analytics) { CrashConfig.DEFAULT },
        )
        // record returns the stored report's id, later matched against the store's a field.
        val stored = reporter.record(IllegalStateException("stored earlier"), Thread.currentThread())
        // Counts events by name before and after start, so events left by earlier work do not
        // affect the difference.
        fun internalErrors() = RecorderProvider.getRecorder().events.count { it.name == "crash_reporting_internal_error" }
        val errorsBefore = internalErrors()
        // The default handler is saved and put back in finally, so whatever handler is in place
        // after start does not carry into later tests; the server is stopped there even if start
        // fails.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            // join waits for the started job, so delivery and the ANR attempt have finished before
            // the assertions run.
            runBlocking { reporter.start().join() }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
            server.stop(0)
        }
        // Exactly one new internal error is expected, and the unreadable trace is the one failure
        // set up here.
        assertEquals(errorsBefore + 1, internalErrors())
        assertTrue(bodies.any { "stored earlier" in it })
        assertTrue(runBlocking { store.reports() }.none { it.a == stored })
    }

    @Test
    fun crashEventNamesTheDeviceByManufacturerBrandModelAndModelId() {
        // Manufacturer and brand differ only in case, so the assertion shows each field comes from
        // its own Build value.
        ShadowBuild.setManufacturer("Samsung")
        ShadowBuild.setBrand("samsung")
        ShadowBuild.setModel("SM-G991B")
        ShadowBuild.setDevice("o1s")
        val id = (UnityServiceFactory(13).invoke() as CrashReporter).record(IllegalStateException("on a Samsung"), Thread.currentThread())
        val report = runBlocking { (RepositoryLocator.lazyStorage.value as CrashReportStore).reports() }.single { it.a == id }
        // The report's d field is parsed as JSON, and contexts.device is expected to hold
        // manufacturer, brand, model and model_id, the last taken from Build's device.
        val device = JsonParser.parseString(report.d).asJsonObject["contexts"].asJsonObject["device"].asJsonObject
        assertEquals(listOf("Samsung", "samsung", "SM-G991B", "o1s"), listOf("manufacturer", "brand", "model", "model_id").map { device[it].asString })
    }
}
