package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** A rendered ad: its progress [getState], [reset] to start over, [destroy] to free it. */
interface AdRendering {
    fun destroy()

    fun getState(): kh.l1_2

    fun reset()
}
