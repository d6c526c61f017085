package com.caltato.webview.internal

/**
 * How the web view finds its page in the arguments bundle; an absent loadType means URL.
 */
internal enum class WebViewLoadType(val value: String) {
    URL("url"),
    HTML_STRING("htmlString")
}
