package com.moloco.sdk.internal

/** Shared state of ad-show tracking across ads. */
class n0_2

/** Shared tracker of ad-show events across ads. */
class s_2

/** Holds the shared [n0_2], made on first use. */
object a_2 {
    @JvmField
    val a: Lazy<Any> = lazy { n0_2() }
}

/** Holds the shared [s_2], made on first use. */
object t_2 {
    @JvmField
    val a: Lazy<Any> = lazy { s_2() }
}
