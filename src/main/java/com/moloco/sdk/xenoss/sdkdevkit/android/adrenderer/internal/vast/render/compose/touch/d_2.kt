package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.touch

import kotlin.coroutines.Continuation

/** One gesture pass in the pointer-event scope: runs the handler there and marks the pass as seen. */
class d_2(private val detector: b_2, private val handler: Any?, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(eventScope: Any?): Any? = kh.call2(handler, eventScope).also { detector.c = true }
}
