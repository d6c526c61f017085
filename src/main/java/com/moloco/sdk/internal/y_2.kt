package com.moloco.sdk.internal

/** An SDK error: its description [a] and code [b]. */
data class y_2(@JvmField val a: String, @JvmField val b: Int)
