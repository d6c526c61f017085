package com.moloco.sdk.internal

/** Failed result holding its error in [a]. */
data class k0_2(@JvmField val a: Any?) : m0_2() {
    /** [a], under the name the ad loader reads. */
    val value: Any? get() = a
}
