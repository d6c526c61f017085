package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

/** An event of a VAST ad being played. */
sealed interface d_2
