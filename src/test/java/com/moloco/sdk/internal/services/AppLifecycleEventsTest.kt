/*
 * Checks that a Unity player activity going to background and back is sent as JSON events to their
 * own URLs, while the first start sends nothing. A local server records each request's path and
 * body, and system properties point both URLs at it. The listener from UnityServiceFactory(7) is
 * hooked up through SdkServiceHandle.
 */
package com.moloco.sdk.internal.services

import androidx.lifecycle.g0_2
import androidx.startup.InitializationProvider
import com.moloco.sdk.internal.services.events.UserEventConfig
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ContextProvider
import com.sun.net.httpserver.HttpServer
import com.unity3d.player.UnityPlayerActivity
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppLifecycleEventsTest {
    @Test
    fun backgroundThenForegroundAreSentToTheirUrlsButNotTheFirstStart() {
        ContextProvider.set(RuntimeEnvironment.getApplication())
        // Starts the androidx.startup provider so its initializers run as they would at app
        // launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val received = LinkedBlockingQueue<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/events") {
            received += it.requestURI.path + " " + it.requestBody.readBytes().decodeToString()
            // -1 tells HttpServer that the response has no body.
            it.sendResponseHeaders(200, -1)
            it.close()
        }
        server.start()
        val events = "http://127.0.0.1:${server.address.port}/events"
        System.setProperty(UserEventConfig.BACKGROUND_URL_SETTING, "$events/background")
        System.setProperty(UserEventConfig.FOREGROUND_URL_SETTING, "$events/foreground")
        val listener = UnityServiceFactory(7).invoke() as SingleObserverBackgroundThenForegroundAnalyticsListener
        try {
            SdkServiceHandle(g0_2.i.f, listener)
            val player = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
            player.pause().stop()
            // An event may arrive after the lifecycle call returns, so each one is awaited for up
            // to five seconds.
            val background = received.poll(5, TimeUnit.SECONDS)
            assertTrue(background, background.startsWith("/events/background ") && "\"event\":\"app_background\"" in background)
            player.restart().resume()
            val foreground = received.poll(5, TimeUnit.SECONDS)
            assertTrue(foreground, foreground.startsWith("/events/foreground ") && "\"event\":\"app_foreground\"" in foreground)
            // No third request follows, so the launch in setup() produced no foreground event.
            assertNull(received.poll(300, TimeUnit.MILLISECONDS))
        } finally {
            // Removing the observer and clearing the properties keeps this listener and these URLs
            // out of later tests.
            g0_2.i.f.removeObserver(listener)
            System.clearProperty(UserEventConfig.BACKGROUND_URL_SETTING)
            System.clearProperty(UserEventConfig.FOREGROUND_URL_SETTING)
            server.stop(0)
        }
    }
}
