package com.moloco.sdk.internal

/** Successful result holding its value in [a]. */
data class l0_2(@JvmField val a: Any?) : m0_2()
