package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

/** The VAST playback events without data. */
enum class b_2 : d_2 { a, b, c, d, e, f, g, h }
