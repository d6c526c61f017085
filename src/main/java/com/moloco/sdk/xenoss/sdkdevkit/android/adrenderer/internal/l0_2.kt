package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** An aggregated fullscreen ad: [c] is its bid, [g] the creative type resolved for it. */
class l0_2(@JvmField val c: Bid) {
    @JvmField var g: String? = null

    /** A bid's markup [a]. */
    class Bid(@JvmField val a: String?)
}
