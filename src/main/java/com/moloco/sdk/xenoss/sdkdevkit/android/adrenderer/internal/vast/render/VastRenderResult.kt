package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/** A rendered VAST ad as the native-ad parser names it; a loaded VAST ad (a_2). */
class VastRenderResult(a: Media) : a_2(a)
