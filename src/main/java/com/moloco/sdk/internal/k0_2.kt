package com.moloco.sdk.internal

/** Failed result holding its error in [a]. */
data class k0_2(@JvmField val a: Any?) : m0_2()
