package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** A VAST companion resource: its [type] (static, iframe or html) and [content] (a URL or markup). */
class VastResource(@JvmField val type: String, @JvmField val content: String)
