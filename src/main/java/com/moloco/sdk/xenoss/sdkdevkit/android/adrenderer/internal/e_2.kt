package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A banner's background watchers (0 and 1), started before its view is built; they have no body here. */
class e_2(@JvmField val a: f_2, completion: Continuation<*>?, @JvmField val b: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
