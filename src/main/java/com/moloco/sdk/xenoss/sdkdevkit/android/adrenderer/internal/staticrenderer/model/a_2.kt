package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model

/** A static ad's markup model: its base URL. */
class a_2(@JvmField val baseUrl: String? = null)
