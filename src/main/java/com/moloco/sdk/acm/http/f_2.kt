/*
 * Each b call sends one metrics batch as a JSON POST to url, with the settings' headers added
 * after the JSON content type. A 2xx status comes back as an Int; any other status, or an
 * IOException, comes back as a Failure. The connection is disconnected either way.
 */
package com.moloco.sdk.acm.http

import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import net.ClientSettings
import payloads.MetricsBatch
import results.Failure

/** Posts metric batches as JSON to [url]. */
class f_2(@JvmField val url: String) {
    /** Returns the HTTP status on a 2xx reply, else a [Failure]. It completes without suspending. */
    fun b(batch: MetricsBatch, settings: ClientSettings, continuation: Continuation<*>): Any? = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            // These headers are set after Content-Type, so a Content-Type entry in settings
            // replaces it.
            for ((key, value) in settings.headers) connection.setRequestProperty(key, value)
            connection.outputStream.use { it.write(Gson().toJson(batch).toByteArray()) }
            val code = connection.responseCode
            if (code in 200..299) code else Failure(IOException("HTTP $code"))
        } finally {
            connection.disconnect()
        }
    } catch (e: IOException) {
        Failure(e)
    }
}
