// Stand-ins for Google measurement's renamed session prefs, config, event logger and consent enums, an HTTP call and Coil's disk-cache editor.
package analytics

import android.os.Bundle

/**
 * Holds its value in memory only; measurement's preferences persist to SharedPreferences.
 */
class Pref<T>(@JvmField var value: T) {
    fun get(): T = value
    fun set(v: T) { value = v }
}

class SessionPrefs {
    @JvmField val newSessionPending = Pref(false)
    @JvmField val sessionTimestamp = Pref(0L)
    @JvmField val sessionId = Pref(0L)
    @JvmField val featureRollouts = Pref<String?>(null)
    @JvmField var sessionTimeoutMillis = 1_800_000L

    fun isSessionExpired(now: Long): Boolean = now - sessionTimestamp.get() > sessionTimeoutMillis
}

class AnalyticsConfig {
    fun isFlagEnabled(appId: String?, flag: FlagValue): Boolean = flag.get(appId) == true
}

class EventLogger {
    @JvmField val userProperties = LinkedHashMap<String, Any?>()
    @JvmField val events = ArrayList<kotlin.Pair<String, Bundle>>()

    fun setUserProperty(time: Long, value: Any?, origin: String, name: String) { userProperties[name] = value }
    fun logEvent(time: Long, elapsed: Long, params: Bundle, origin: String, name: String) { events.add(name to params) }
}

class SessionService {
    @JvmField var resets = 0
    fun resetSession() { resets++ }
}

class SessionController(@JvmField val runtime: Any) {
    fun checkOnWorkerThread() {}
    fun checkReady() {}
}

class CounterOwner
class LifecycleSource

enum class ConsentType { AD_STORAGE, ANALYTICS_STORAGE }

enum class ConsentSource(@JvmField val code: Char) {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7')
}

class HttpCall(@JvmField val response: Any?)

class CacheEditor(@JvmField val cache: Any, @JvmField val entry: Any) {
    /**
     * Only records the key as readable; Coil's editor also commits the written files.
     */
    fun complete(success: Boolean) {
        if (success) (cache as disk.DiskStore).readable.add((entry as disk.CacheEntry).key)
    }
}
