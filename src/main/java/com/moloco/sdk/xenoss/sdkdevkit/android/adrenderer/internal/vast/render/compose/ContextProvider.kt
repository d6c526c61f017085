package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import android.content.Context
import com.unity3d.player.UnityPlayer

/** The application context the SDK works in: the one set, else that of the Unity player's activity. */
object ContextProvider {
    @Volatile
    private var context: Context? = null

    @JvmStatic
    fun set(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun get(fallback: Any?): Context = context
        ?: UnityPlayer.currentActivity?.applicationContext?.also { context = it }
        ?: throw IllegalStateException("No context yet: the SDK is not initialized")
}
