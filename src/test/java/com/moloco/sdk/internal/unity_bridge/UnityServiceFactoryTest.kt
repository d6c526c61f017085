/*
 * Checks two services from UnityServiceFactory. One is the crash config, read from the SDK
 * config's crashReporting JSON. The other is the crash reporter, whose caught uncaught exception
 * is stored and then delivered through a DeliveryCoordinator aimed at a local server. The test
 * switches that server's status from 500 to 200.
 */
package com.moloco.sdk.internal.unity_bridge

import androidx.activity.v_2
import audio.AudioRouteConfig
import com.moloco.sdk.internal.error.crash.CrashAnalytics
import com.moloco.sdk.internal.error.crash.CrashConfig
import com.moloco.sdk.internal.error.crash.CrashReporter
import com.moloco.sdk.internal.error.crash.data.CrashReportStore
import com.moloco.sdk.internal.error.crash.delivery.DeliveryCoordinator
import com.moloco.sdk.internal.services.NetworkAvailability
import com.moloco.sdk.service_locator.ConfigLocator
import com.moloco.sdk.service_locator.NetworkLocator
import com.moloco.sdk.service_locator.RepositoryLocator
import com.moloco.sdk.service_locator.StorageLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContextProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import refs.RecordOutcomeRef

@RunWith(RobolectricTestRunner::class)
class UnityServiceFactoryTest {
    @Before
    fun context() = ContextProvider.set(RuntimeEnvironment.getApplication())

    @Test
    fun crashConfigIsTheSdkConfigsOrTheDefaultWhenItFailsToParse() {
        val config = ConfigLocator.getConfig()
        try {
            // Valid JSON sets maxFrames, and text that fails to parse yields the DEFAULT instance
            // itself. The shared config is reset in finally.
            config.crashReporting = """{"maxFrames": 7}"""
            assertEquals(7, (UnityServiceFactory(15).invoke() as CrashConfig).maxFrames)
            config.crashReporting = "maxFrames: 7"
            assertSame(CrashConfig.DEFAULT, UnityServiceFactory(15).invoke())
        } finally {
            config.crashReporting = null
        }
    }

    @Test
    fun uncaughtExceptionIsStoredThenSentToTheEndpointOrKept() {
        // The previous default handler is put back so the one set by start() does not outlive the
        // test. join returns only after the thread's uncaught exception has been handled.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        try {
            runBlocking { (UnityServiceFactory(13).invoke() as CrashReporter).start().join() }
            thread { throw IllegalStateException("boom") }.join()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
        val store = RepositoryLocator.lazyStorage.value as CrashReportStore
        fun stored() = runBlocking { store.reports() }.filter { it.d?.contains("boom") == true }
        // The single report holding "boom" carries the current session id in e.
        assertEquals(StorageLocator.getSessionService().getSessionInfo().sessionId, stored().single().e)
        val bodies = mutableListOf<String>()
        // The handler reads status at each request, so the reply can change between deliveries.
        var status = 500
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/crash") {
            bodies += it.requestBody.readBytes().decodeToString()
            it.sendResponseHeaders(status, -1)
            it.close()
        }
        server.start()
        try {
            val coordinator = DeliveryCoordinator(
                store, AudioRouteConfig(NetworkLocator.getCoreFactory(), "http://127.0.0.1:${server.address.port}/crash"),
                UnityServiceFactory(22), v_2(0, StorageLocator.lazyPolicy.value, NetworkAvailability::class.java, "isNetworkAvailable", "", 0, 5),
                RepositoryLocator.dispatcher, RecordOutcomeRef(2, RepositoryLocator.lazyLogger.value, CrashAnalytics::class.java, "recordReportOutcome", "", 0, 2),
            )
            runBlocking { coordinator.deliverPending() }
            // A 500 reply keeps the report, now with g equal to 1.
            assertEquals(1, stored().single().g)
            status = 200
            runBlocking { coordinator.deliverPending() }
            // After a 200 reply the report is gone from the store, and the sent body names the
            // exception type.
            assertTrue(stored().isEmpty())
            assertTrue(bodies.last { "boom" in it }.contains("\"type\":\"IllegalStateException\""))
        } finally {
            server.stop(0)
        }
    }
}
