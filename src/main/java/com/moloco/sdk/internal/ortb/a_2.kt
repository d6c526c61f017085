package com.moloco.sdk.internal.ortb

/** Bid response error: the response could not be parsed, [a] says why. */
data class a_2(@JvmField val a: Exception)
