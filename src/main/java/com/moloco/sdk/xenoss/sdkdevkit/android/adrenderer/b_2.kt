package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.view.View
import android.widget.FrameLayout

/** The ad watermark: an overlay view tagged [a] laid over the ad. */
class b_2(@JvmField val a: String) {
    fun a(layout: FrameLayout) {
        layout.addView(View(layout.context).also { it.tag = a })
    }
}
