package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

/** The VAST ad's click event. */
class a_2 private constructor() : d_2 {
    companion object {
        @JvmField val a = a_2()
    }
}
