package com.caltato.webview

/**
 * Event types, sent to the game by ordinal: the order is part of the protocol.
 */
enum class GpmWebViewCallbackType {
    OPEN,
    CLOSE,
    SCHEME,
    BACK_BUTTON_CLOSE
}
