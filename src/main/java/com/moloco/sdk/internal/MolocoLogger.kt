/*
 * Wraps android.util.Log and prefixes each tag with Moloco/ through t. Each level method takes an
 * optional throwable that defaults to null, and @JvmOverloads gives Java callers the two-argument
 * form as well. debugBuildLog logs at debug level.
 */
package com.moloco.sdk.internal

import android.util.Log

/** The SDK's logger: writes to the Android log under "Moloco/<tag>". */
object MolocoLogger {
    private fun t(tag: String) = "Moloco/$tag"

    @JvmStatic @JvmOverloads
    fun debug(tag: String, msg: String, e: Throwable? = null) { Log.d(t(tag), msg, e) }

    @JvmStatic @JvmOverloads
    fun info(tag: String, msg: String, e: Throwable? = null) { Log.i(t(tag), msg, e) }

    @JvmStatic @JvmOverloads
    fun warn(tag: String, msg: String, e: Throwable? = null) { Log.w(t(tag), msg, e) }

    @JvmStatic @JvmOverloads
    fun error(tag: String, msg: String, e: Throwable? = null) { Log.e(t(tag), msg, e) }

    @JvmStatic
    fun debugBuildLog(tag: String, msg: String) = debug(tag, msg)
}
