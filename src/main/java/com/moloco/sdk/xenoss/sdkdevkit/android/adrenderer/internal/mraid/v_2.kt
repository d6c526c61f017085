package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** An MRAID command from the creative, by name. */
class v_2(@JvmField val a: String)
