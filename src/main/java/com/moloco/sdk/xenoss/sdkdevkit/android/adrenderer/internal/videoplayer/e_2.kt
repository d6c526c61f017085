package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.g_2
import java.io.RandomAccessFile

/**
 * Progressive media file data source for URL [a]: [b] gives a URL's stream status, [e] allows playing while
 * streaming; [c] is the open file, [d] the bytes left to read and [f] set after a streaming error.
 */
class e_2(@JvmField val a: String, @JvmField val b: Streams, @JvmField val e: Boolean) {
    @JvmField var c: RandomAccessFile? = null
    @JvmField var d: Long = 0L
    @JvmField var f: Boolean = false

    fun a(url: String): g_2 = b.a(url)

    fun interface Streams {
        fun a(url: String): g_2
    }
}
