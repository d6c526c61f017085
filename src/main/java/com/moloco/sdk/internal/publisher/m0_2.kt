package com.moloco.sdk.internal.publisher

import android.graphics.Bitmap

object m0_2 {
    /** Suspends until the producer's channel closes, then runs [onClose] (also when cancelled). */
    @JvmStatic
    fun l(producer: jh.s_2, onClose: () -> Any?, cont: kotlin.coroutines.Continuation<*>): Any? = hh.f0.call(cont) {
        try {
            kotlinx.coroutines.suspendCancellableCoroutine<Unit> { c -> (producer as jh.r_2).d.invokeOnClose { c.resumeWith(Result.success(Unit)) } }
        } finally {
            onClose()
        }
    }

    /** The bytes a bitmap takes in memory. */
    @JvmStatic
    fun B(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
