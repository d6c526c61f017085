package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Shows a VAST ad full-screen: starts [VastActivity] for ad [adId] and, once that activity has closed, returns the
 * job that reports the show through [onEvent].
 */
class a_2(
    private val onEvent: com.moloco.sdk.internal.publisher.f_2,
    private val context: Context,
    private val options: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2,
    private val adId: String,
    completion: Continuation<*>?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        val closed = CompletableDeferred<Unit>().also { VastActivity.closed = it }
        context.startActivity(Intent(context, VastActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        val show = (scope as CoroutineScope).launch { onEvent.invoke("show:$adId") }
        closed.await()
        return show
    }
}
