package com.moloco.sdk.internal.ortb

/** Bid response error: required fields [a] were missing. */
data class b_2(@JvmField val a: Any?)
