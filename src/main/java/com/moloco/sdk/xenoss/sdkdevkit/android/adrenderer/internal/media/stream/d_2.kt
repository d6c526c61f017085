package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

/** The download failed with error [a]. */
class d_2(@JvmField val a: Any?) : g_2()
