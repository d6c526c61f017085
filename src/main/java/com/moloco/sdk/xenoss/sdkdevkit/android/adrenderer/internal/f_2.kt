package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import android.widget.FrameLayout

/** A banner ad: its context [g], static renderer [i] and [watermark]; [h] is the ad view set on it. */
class f_2(@JvmField val g: Context, @JvmField val i: Any?, @JvmField val watermark: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b_2) {
    @JvmField var h: FrameLayout? = null

    fun setAdView(view: FrameLayout) {
        h = view
    }
}
