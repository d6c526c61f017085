package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

/** The live status of one media file being streamed to disk; [a] is null before the download starts. */
class b_2 {
    @Volatile @JvmField var a: g_2? = null
}
