package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Collector of interactions; kind 4 adds a ripple on [target] for each, in [scope]. */
class e_2(private val kind: Int, private val target: ab.h2_2, private val scope: CoroutineScope) : kh.l_2 {
    override fun emit(value: Any?, cont: Continuation<*>): Any? { target.a(value, scope); return Unit }
}
