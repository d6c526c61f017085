package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/** A value sent to the VAST player, such as the play flag. */
class u_2(@JvmField val a: Any?)
