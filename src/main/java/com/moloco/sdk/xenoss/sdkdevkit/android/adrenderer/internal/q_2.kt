package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context

/** A VAST fullscreen ad: context [a], ad [b], show options [c], metrics recorder [d], load state [f], showing flag [g]. */
class q_2(@JvmField val a: Context, @JvmField val b: Ad, @JvmField val c: Any?, @JvmField val d: Recorder, @JvmField val f: LoadState) {
    @JvmField val g = Showing()
    @JvmField var closed = false

    fun onClose() { closed = true }

    class Ad(@JvmField val f: String)

    /** Load result [g] (k0_2 or l0_2), storage bucket at load [l], load timer [k], media downloads [c]. */
    class LoadState(@JvmField var g: Any?, @JvmField val l: String?, @JvmField val k: Any?, @JvmField val c: Downloads)

    /** Media downloads: [c].a(url) is a URL's download status. */
    class Downloads(@JvmField val c: StatusSource)
    fun interface StatusSource { fun a(url: String): Any? }

    open class Recorder {
        @JvmField val events = ArrayList<com.moloco.sdk.acm.d_2>()
        @JvmField val timers = ArrayList<Any?>()
        open fun a(event: com.moloco.sdk.acm.d_2) { events.add(event) }
        open fun b(timer: Any?) { timers.add(timer) }
    }

    class Showing {
        @Volatile @JvmField var value = false
        /** Sets the flag; the expected value is not checked. */
        fun k(expected: Any?, update: Boolean) { value = update }
    }
}
