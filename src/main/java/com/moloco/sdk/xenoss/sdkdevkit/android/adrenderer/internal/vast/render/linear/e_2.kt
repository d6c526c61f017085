package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

/** The VAST linear player view a tap lands on; c(event) records each player event it is sent, in [a]. */
class e_2 {
    @JvmField val a: MutableList<b_2> = mutableListOf()

    fun c(event: b_2) {
        a.add(event)
    }
}
