package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** A static resource at URL a.a. */
class f0(@JvmField val a: i0_2.Link) : i0_2()
