/*
 * Error codes with fixed integer values, independent of declaration order.
 */
package com.caltato.webview

enum class GpmWebViewErrorCode(val value: Int) {
    INVALID_URL(1),
    ALREADY_OPEN(2)
}
