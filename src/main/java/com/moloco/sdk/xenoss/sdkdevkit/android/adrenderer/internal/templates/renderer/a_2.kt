package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

/** A template renderer: the playlist items it was told were displayed. */
class a_2 { @JvmField val displayed: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList()) }
