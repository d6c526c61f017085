package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

import java.io.File

/** A loaded VAST ad: [a] is its media (file [Media.b], URL [Media.d]). */
open class a_2(@JvmField val a: Media) {
    class Media(@JvmField val b: File, @JvmField val d: String)
}
