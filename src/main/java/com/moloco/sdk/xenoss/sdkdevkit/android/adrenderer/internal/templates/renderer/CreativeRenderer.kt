package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.content.Context
import android.graphics.Rect
import androidx.lifecycle.WebViewHolder
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenMetrics
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidScreenState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidViewState
import kotlin.coroutines.Continuation

/** Renders a template creative in its own web view; tells its MRAID view and screen state to a watcher. */
open class CreativeRenderer(context: Context) : WebViewHolder, com.google.android.gms.internal.consent_sdk.d_2.Source {
    override val webView = f_2(context)

    /** Viewable, in the MRAID "default" state. */
    override fun viewState(): Any = MraidViewState(true, 2)

    /** The screen, the max size (the whole screen) and the web view's current (and default) position, in pixels. */
    override fun screenState(context: Context): Any {
        val metrics = context.resources.displayMetrics
        val screen = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        val at = IntArray(2).also { webView.getLocationOnScreen(it) }
        val current = Rect(at[0], at[1], at[0] + webView.width, at[1] + webView.height)
        return MraidScreenState(MraidScreenMetrics(screen, Rect(screen), current, Rect(current)))
    }

    companion object {
        @JvmStatic
        fun checkRendering(renderer: CreativeRenderer?, params: CreativeRenderingCheckParams?, cont: Continuation<*>): Any? =
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.checkRendering(renderer, params, cont)
    }
}
