/*
 * Three suspend blocks, each bound to one ad and one listener, that forward a single show outcome
 * to g0_2 when run. None of them reads the scope argument or the completion, and a0_2 keeps kind
 * without using it.
 */
package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.ortb.model.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Tells the listener that the ad was shown. */
class a0_2(@JvmField val ad: e0_2, private val listener: g0_2, private val bid: y_2,
           @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the bid this block was built with, so the listener learns which bid's ad was shown.
     */
    override suspend fun invoke(scope: CoroutineScope) = listener.onShown(bid)
}

/** Tells the listener that rendering the ad failed. */
class b0_2(@JvmField val ad: e0_2, private val listener: g0_2, private val error: c_2,
           @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.onShowError(error)
}

/** Tells the listener that the renderer failed. */
class c0_2(@JvmField val ad: e0_2, private val listener: g0_2, private val error: a_2,
           @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = listener.onShowFailure(error)
}
