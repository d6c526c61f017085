package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.coroutines.Continuation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid.MraidController

/** Collector of a template web view's events; kind 1 hands each displayed playlist item to the renderer. */
class q0_2(private val kind: Int, private val webView: f_2, private val mraid: MraidController, private val renderer: a_2) : kh.l_2 {
    override fun emit(value: Any?, cont: Continuation<*>): Any? { renderer.displayed.add(value); return Unit }
}
