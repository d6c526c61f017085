package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** A script resource a. */
class h0_2(@JvmField val a: i0_2.Script) : i0_2()
