package com.moloco.sdk.internal.services

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import clients.CoreFactoryHandle
import com.moloco.sdk.acm.recorder.b_2
import com.moloco.sdk.internal.services.analytics.AnalyticsDependencies
import com.moloco.sdk.internal.services.events.UserEventConfig
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.UUID

/** The SDK's context with its metrics recorder. */
class SdkRecorderHandle(@JvmField val context: Context, @JvmField val recorder: b_2)

/** Helpers the SDK's services share. */
class SdkUtilHandle

/** The wall clock, in epoch milliseconds. */
class SdkClockHandle {
    fun now(): Long = System.currentTimeMillis()
}

/** Posts the SDK's events over HTTP. */
class SdkConnectionHandle(private val client: CoreFactoryHandle) {
    /** Whether the server took the JSON body (a 2xx reply). */
    fun post(url: String, json: String): Boolean = client.post(url, "application/json", json.toByteArray()) in 200..299
}

/** The dispatcher the SDK's background work runs on. */
class SdkDispatcherHandle(@JvmField val context: Context) {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}

/** The app's lifecycle, as the SDK sees it. */
class SdkLifecycleHandle(@JvmField val context: Context)

/** The SDK's privacy policy state. */
class SdkPolicyHandle(@JvmField val context: Context)

/** The SDK's own shared preferences. */
class SdkPreferencesHandle(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("moloco_sdk", Context.MODE_PRIVATE)
}

/** Whether the device has a network connection now. */
interface NetworkAvailability {
    fun isNetworkAvailable(): Boolean
}

class SdkNetworkHandle(private val context: Context) : NetworkAvailability {
    @Suppress("DEPRECATION")
    override fun isNetworkAvailable(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.isConnected == true
}

/** This process's SDK session. */
class SdkSessionHandle(@JvmField val context: Context) {
    class SessionInfo(@JvmField val sessionId: String, @JvmField val startMillis: Long)

    private val session = SessionInfo(UUID.randomUUID().toString(), System.currentTimeMillis())

    fun getSessionInfo() = session
}

/** The storage the SDK writes to. */
class SdkStorageHandle(@JvmField val context: Context)

/**
 * Reports app background and foreground to analytics, through one lifecycle observer: while event reporting is on, a
 * background event to the background URL when the app goes to the background, and a foreground event to the
 * foreground URL when it comes back after one (none for the first start). The URLs come from the settings.
 */
class SingleObserverBackgroundThenForegroundAnalyticsListener(
    @JvmField val dependencies: AnalyticsDependencies,
    @JvmField val util: SdkUtilHandle,
) : DefaultLifecycleObserver {
    private val config = UserEventConfig.fromSettings()
    private val scope = CoroutineScope(SupervisorJob())
    private var wentToBackground = false

    override fun onStop(owner: LifecycleOwner) {
        wentToBackground = true
        track(EVENT_BACKGROUND, config.appBackgroundUrl)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (wentToBackground) track(EVENT_FOREGROUND, config.appForegroundUrl)
    }

    private fun track(name: String, url: String?) {
        if (!config.eventReportingEnabled || url == null) return
        val store = dependencies.eventStore
        scope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { store.trackEvent(store.clock.now(), name, url, it) } }
    }

    private companion object {
        const val EVENT_BACKGROUND = "app_background"
        const val EVENT_FOREGROUND = "app_foreground"
    }
}

/** Registers the analytics listener on the process lifecycle. */
class SdkServiceHandle(lifecycle: Lifecycle?, @JvmField val listener: SingleObserverBackgroundThenForegroundAnalyticsListener) {
    init {
        lifecycle?.addObserver(listener)
    }
}

/** The services the user tracker works with. */
class AppServices(@JvmField val context: Context)
