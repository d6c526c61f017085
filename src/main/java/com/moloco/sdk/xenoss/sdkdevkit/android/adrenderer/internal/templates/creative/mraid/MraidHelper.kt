package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid

import android.content.Context

/** What the MRAID creative's native calls work with: the [context] and the [controller] of the bridge. */
class MraidHelper(@JvmField val context: Context, @JvmField val controller: MraidController)
