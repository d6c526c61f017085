package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

/** Player state: [a] is whether it is playing. */
data class d_2(@JvmField val a: Boolean)
