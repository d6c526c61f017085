package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

/** The media file [a] is being downloaded; [b] is the progress so far. */
class e_2(@JvmField val a: File, @JvmField val b: h_2) : g_2()
