package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.graphics.Rect

/** Screen geometry told to an MRAID creative: screen [c], max size [e], current [g] and default [i] position. */
class MraidScreenMetrics(@JvmField val c: Rect, @JvmField val e: Rect, @JvmField val g: Rect, @JvmField val i: Rect)
