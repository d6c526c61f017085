package com.moloco.sdk.internal.bidtoken

/** A bid token's expiry, [a] in seconds since the epoch. */
data class a_2(@JvmField val a: Long)
