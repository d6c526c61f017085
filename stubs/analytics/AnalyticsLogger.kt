// Stand-in for Google measurement's renamed logger: channels that write to Logcat.
package analytics

import android.util.Log

class AnalyticsLogger {
    @JvmField val verbose = LogChannel(Log.VERBOSE)
    @JvmField val error = LogChannel(Log.ERROR)
    @JvmField val warning = LogChannel(Log.WARN)
    fun tag(): String = "FA"
}

class LogChannel(private val priority: Int) {
    fun log(message: String) = logFormat(message, null, null, null)

    fun logWithArg(arg: Any?, message: String) = logFormat(message, arg, null, null)

    fun logWithArgs(first: Any?, second: Any?, message: String) = logFormat(message, first, second, null)

    fun logFormat(message: String, a: Any?, b: Any?, c: Any?) {
        Log.println(priority, "FA", listOfNotNull(message, a, b, c).joinToString(", "))
    }
}
