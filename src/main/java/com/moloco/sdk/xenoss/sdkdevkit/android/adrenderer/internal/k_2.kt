package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** A template fullscreen ad. */
class k_2 {
    /** [e].d carries the events that close the ad; [started] the template jobs (variants 0 to 3) that ran. */
    @JvmField val e = Events()
    @JvmField val started: MutableList<Int> = java.util.Collections.synchronizedList(ArrayList())

    class Events { @JvmField val d = kh.b1_2() }
}
