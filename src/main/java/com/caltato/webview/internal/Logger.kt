/*
 * Android log wrapper that prefixes every tag with GpmWebView/ for debug, warning and error.
 */
package com.caltato.webview.internal

import android.util.Log

internal object Logger {
    private const val PREFIX = "GpmWebView/"

    fun d(tag: String, message: String) = Log.d(PREFIX + tag, message)

    fun w(tag: String, message: String) = Log.w(PREFIX + tag, message)

    fun e(tag: String, message: String) = Log.e(PREFIX + tag, message)
}
