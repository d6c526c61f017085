package com.caltato.webview

/**
 * Receives the web view's events. A failure comes with a null data and the error.
 */
fun interface GpmWebViewCallback {
    fun onEvent(callbackType: GpmWebViewCallbackType, data: String?, error: GpmWebViewException?)
}
