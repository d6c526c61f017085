package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.content.Context
import android.webkit.WebView

/** The web view a template creative renders in. */
open class f_2(context: Context) : WebView(context) {
    /** [a].d carries the playlist items as they are displayed. */
    @JvmField val a = Events()

    class Events { @JvmField val d = kh.b1_2() }
}
