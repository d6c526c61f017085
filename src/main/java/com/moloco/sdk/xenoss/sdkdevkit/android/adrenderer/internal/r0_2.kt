package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** Resolves the creative type of an ad's markup. */
class r0_2 {
    companion object a {
        @JvmStatic
        fun a(markup: String?): String = when {
            markup == null -> "UNKNOWN"
            markup.contains("<VAST", true) -> "VAST"
            markup.contains("mraid.js", true) -> "MRAID"
            else -> "HTML"
        }
    }
}
