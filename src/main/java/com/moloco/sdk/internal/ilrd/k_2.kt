package com.moloco.sdk.internal.ilrd

/** An impression-level revenue event: the ad unit [a] and the revenue [b]. */
data class k_2(@JvmField val a: String, @JvmField val b: Double)
