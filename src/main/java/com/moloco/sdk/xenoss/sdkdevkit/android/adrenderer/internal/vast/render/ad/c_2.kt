package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

/** The VAST ad failed with error [a]. */
class c_2(@JvmField val a: Any?) : d_2
