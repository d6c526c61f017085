package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

/** The media file [a] is fully downloaded. */
class c_2(@JvmField val a: File) : g_2()
