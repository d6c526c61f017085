package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** An MRAID view state: whether the creative is viewable, and its MRAID state number (1 loading, 2 default, ...). */
class MraidViewState(@JvmField val isViewable: Boolean, @JvmField val state: Int)
