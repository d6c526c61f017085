// Stand-in for a renamed native-ad parser: parses the markup's JSON (with Gson) within the timeout.
package parsing

import kotlinx.coroutines.withTimeout

object NativeAdParser {
    suspend fun parse(model: Any?, markup: ig.f_2, timeoutMillis: Long): Any? =
        withTimeout(timeoutMillis) { com.google.gson.Gson().fromJson(markup.a, Map::class.java) }
}
