package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** An ad's markup and the URL its bid's extension gave it, if any. */
class s0_2(@JvmField val markup: String, @JvmField val url: String? = null)
