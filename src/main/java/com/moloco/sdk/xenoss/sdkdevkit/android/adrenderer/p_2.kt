package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** An ad renderer: [l] is the flow of its showing state (true while the ad is shown). */
class p_2 {
    @JvmField val showing = kh.StateCellFlow(false)
    fun l(): kh.k_2 = showing
}
