package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

/** Player view model: [d] receives each player state. */
class l_2(@JvmField val d: StateSink) {
    fun interface StateSink {
        fun j(state: d_2)
    }
}
