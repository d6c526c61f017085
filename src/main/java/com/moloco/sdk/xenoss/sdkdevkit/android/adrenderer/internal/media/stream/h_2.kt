package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

/** Download progress: [a] bytes of [b]; the companion [h_2.a] is the state before any byte arrived. */
data class h_2(@JvmField val a: Long, @JvmField val b: Long) {
    companion object {
        @JvmStatic val a = h_2(0L, 0L)
    }
}
