package com.moloco.sdk.internal

/** Successful result holding its value in [a]. */
data class l0_2(@JvmField val a: Any?) : m0_2() {
    /** [a], under the name the ad loader reads. */
    val value: Any? get() = a
}
