package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Scopes for ad rendering. */
object RenderScopes {
    /** A new scope whose children fail alone. */
    @JvmStatic
    fun create(parent: Any?): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
