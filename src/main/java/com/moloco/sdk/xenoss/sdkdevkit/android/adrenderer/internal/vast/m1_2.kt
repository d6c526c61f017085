package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** VAST tracker: [a] holds the URLs it has fired. */
class m1_2 {
    @JvmField val a: MutableList<String> = mutableListOf()

    fun a(url: String) {
        synchronized(a) { a.add(url) }
    }
}
