package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

import java.io.InputStream
import java.net.URL
import java.util.concurrent.ConcurrentHashMap

/**
 * The media cache: [b] opens a media URL; [f] holds the downloads in progress and [g] their streams, both by the
 * file's absolute path.
 */
class i(@JvmField val b: (String) -> InputStream = { URL(it).openStream() }) {
    @JvmField val f = ConcurrentHashMap<String, Any>()
    @JvmField val g = ConcurrentHashMap<String, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2>()
}
