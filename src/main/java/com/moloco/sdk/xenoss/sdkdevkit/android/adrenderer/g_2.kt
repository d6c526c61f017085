package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2

/** Render listener: a() when the ad rendered, a(error) when rendering failed; the ad loader calls them onLoad*. */
interface g_2 {
    fun a()
    fun a(error: c_2)

    fun onLoadSuccess() = a()

    fun onLoadError(error: c_2) = a(error)
}
