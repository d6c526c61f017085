package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch

/** Touch detector: [e] tracks the gesture, [c] and [d] flag what the current pass saw. */
class b_2 {
    @JvmField val e = Tracker()
    @JvmField var c = false
    @JvmField var d = false

    class Tracker {
        @JvmField var resets = 0
        fun e() { resets++ }
    }
}
