package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlin.coroutines.Continuation

/** Kind 2, onEach: each value of [flow] goes to the suspend [action] before it goes on downstream. */
class OnEachFlow(private val flow: kh.k_2, private val action: Any?, private val kind: Int) : kh.k_2 {
    override fun collect(collector: kh.l_2, cont: Continuation<*>): Any? = k_2(flow, action, 2).collect(collector, cont)
}
