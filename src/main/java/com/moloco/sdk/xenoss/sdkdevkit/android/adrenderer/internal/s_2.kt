package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import kotlin.coroutines.Continuation

/** Records each visibility change of [view] in [state] and sends it to the producer. */
class s_2(private val view: View, private val producer: jh.s_2, private val state: t_2, completion: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(visible: Any?): Any? {
        state.visible = visible as Boolean
        state.changes++
        (producer as jh.r_2).d.send(visible)
        return Unit
    }
}
