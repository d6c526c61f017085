package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import android.content.Context

/** Caches ad media files. */
class MediaCacheHandle(@JvmField val context: Context)

/** Plays ad media. */
class MediaPlayerHandle(@JvmField val context: Context)
