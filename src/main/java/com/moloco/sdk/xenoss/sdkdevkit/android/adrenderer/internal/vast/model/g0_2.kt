package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** An iframe resource at URL a.a. */
class g0_2(@JvmField val a: i0_2.Link) : i0_2()
