package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** An MRAID screen state: [screenSize] is the screen geometry pushed to the creative. */
class MraidScreenState(@JvmField val screenSize: MraidScreenMetrics)
