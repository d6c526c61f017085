package com.moloco.sdk.internal.services.bidtoken

/** Processes the bid-token request before it is sent. */
class k_2

/** Processes the bid-token response after it arrives. */
class g_2

/** A fetched bid token [a], its public key [b] and its config [c] (an [f_2] or [e_2.a]). */
data class l_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Any)

/** A bid-token config sent by the server. */
data class f_2(@JvmField val a: Any?)

/** No bid-token config was sent. */
class e_2 private constructor() {
    companion object {
        @JvmField
        val a = e_2()
    }
}
