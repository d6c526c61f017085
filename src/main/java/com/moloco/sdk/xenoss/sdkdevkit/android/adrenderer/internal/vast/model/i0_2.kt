package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** A VAST creative resource; [Link] holds a URL in a, [Script] a URL in a and its type in b. */
sealed class i0_2 {
    class Link(@JvmField val a: String)

    class Script(@JvmField val a: String, @JvmField val b: n_2)
}
