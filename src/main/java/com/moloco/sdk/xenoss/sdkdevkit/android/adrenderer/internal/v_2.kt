package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import kotlin.coroutines.Continuation

/** kind 0: the flow body polling [view]'s visibility (the merged suspend lambda's kind 7). */
class v_2(private val view: View, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(collector: Any?): Any? = kh.call2(androidx.compose.ui.platform.j1_2(view, null, 7), collector)
}
