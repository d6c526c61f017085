package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import app.core.jm
import kotlin.coroutines.Continuation

/** Template fullscreen job [kind] (0 to 3) of ad [renderer] showing [creative]: records its start and runs until cancelled. */
class j_2(private val renderer: k_2, private val creative: jm, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? {
        renderer.started.add(kind)
        kotlinx.coroutines.awaitCancellation()
    }
}
