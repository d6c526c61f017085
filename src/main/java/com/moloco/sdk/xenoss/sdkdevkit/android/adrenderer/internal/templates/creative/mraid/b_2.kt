package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

/** The MRAID controller as its screen-state collector sees it: [e] is the bridge to the creative. */
interface b_2 {
    val e: Bridge

    fun interface Bridge {
        fun s(screenSize: Any?)
    }
}
