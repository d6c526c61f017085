package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch

/** Touch detector: [e] tracks the gesture, [c] and [d] flag what the current pass saw. */
class b_2 {
    /** The screen density of the pointer scope it tracks, when built for one. */
    @JvmField var density: metrics.ScreenDensity? = null

    constructor()
    constructor(density: metrics.ScreenDensity) { this.density = density }

    @JvmField val e = Tracker()
    @JvmField var c = false
    @JvmField var d = false

    class Tracker {
        @JvmField var resets = 0
        fun e() { resets++ }
    }
}
