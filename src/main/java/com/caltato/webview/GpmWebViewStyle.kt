package com.caltato.webview

/**
 * Indexed by the int the game sends: FULLSCREEN fills the activity, POPUP uses the position, size
 * and margins of the configuration.
 */
enum class GpmWebViewStyle {
    FULLSCREEN,
    POPUP
}
