package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

/** Status of a media file being streamed to disk. */
sealed class g_2
