package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** Options of a fullscreen show; [h] is what the VAST activity is given. */
class r_2(@JvmField val h: Any? = null)
