package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2

/** Renderer lifecycle listener: f(error) for a renderer failure, destroy() when it is torn down. */
interface o_2 {
    fun f(error: a_2)
    fun destroy()
}
