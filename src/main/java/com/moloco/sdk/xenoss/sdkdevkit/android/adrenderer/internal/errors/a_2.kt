package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** A renderer failure with its description. */
class a_2(@JvmField val description: String)
