package app.core

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import org.json.JSONException
import org.json.JSONObject

/** Settings copied into every payload built with metadata. */
class EventSettings(@JvmField val values: Map<String, Any?>)

/** Builds an event payload: the event's fields, the settings when [metadata] is asked for, and the server time. */
abstract class EventJsonBase(@JvmField val context: Context, @JvmField val settings: EventSettings, @JvmField val serverTime: Long) {
    @Throws(JSONException::class)
    open fun buildPayload(event: JSONObject, metadata: Boolean, appInfo: Boolean, userInfo: Boolean): JSONObject {
        val payload = JSONObject(event.toString())
        if (metadata) settings.values.forEach { (key, value) -> payload.put(key, value) }
        if (serverTime != 0L) payload.put(PayloadKeys.TIMESTAMP, serverTime)
        return payload
    }
}

object SdkConstants {
    @JvmField val VALUE: String = "1"
}

object PayloadKeys {
    const val TIMESTAMP = "timestamp"
}

object ApiKeys {
    const val USER_ID = "userId"
    const val EVENTS = "events"
}

object Logger {
    @JvmStatic fun log(tag: String, scope: String, message: String, error: Throwable?, extra: Any?, report: Boolean) {
        Log.w(tag, "$scope: $message", error)
    }
}

/** The app's user state: whether it is enabled, its user info and the user data holder. */
class AppState {
    @JvmField var enabled = false
    @JvmField var userInfo: Any? = null
    @JvmField var userData: androidx.compose.ui.platform.c_2? = null

    fun isEnabled(): Boolean = enabled
    fun getUserInfo(): Any? = userInfo

    companion object {
        private val INSTANCE = AppState()
        @JvmStatic fun getInstance(): AppState = INSTANCE
    }
}

class DeviceInfo(@JvmField val data: Map<String, Any?>, @JvmField val width: Int, @JvmField val height: Int, @JvmField val scale: Float)

/** The device snapshot, taken from the display metrics. */
class DeviceState {
    @JvmField var info: DeviceInfo = Resources.getSystem().displayMetrics.let {
        DeviceInfo(mapOf("model" to Build.MODEL, "os" to Build.VERSION.RELEASE), it.widthPixels, it.heightPixels, it.density)
    }

    companion object {
        private val INSTANCE = DeviceState()
        @JvmStatic fun getInstance(): DeviceState = INSTANCE
    }
}

object DeviceJson {
    @JvmStatic fun build(data: Map<String, Any?>, width: Int, height: Int, scale: Float): JSONObject {
        val json = JSONObject(data)
        json.put("width", width)
        json.put("height", height)
        json.put("scale", scale.toDouble())
        return json
    }
}
