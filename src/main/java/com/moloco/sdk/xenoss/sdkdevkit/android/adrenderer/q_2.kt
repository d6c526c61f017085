package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** Listener of an ad being shown: a(Boolean) for shown or not, c() for a click, a(error) for a failure. */
interface q_2 {
    fun a(shown: Boolean)

    fun c()

    fun a(error: Any?)
}
