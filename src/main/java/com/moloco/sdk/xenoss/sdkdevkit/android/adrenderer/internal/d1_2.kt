package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.coroutines.Continuation

/** Ad details: bid [b] and post-processor [c]. */
class d1_2(@JvmField val b: Bid?, @JvmField val c: Processor = Processor()) {
    class Bid(@JvmField val d: Ext?)
    class Ext(@JvmField val b: String)

    open class Processor {
        /** The ad with the bid's URL attached. */
        open fun c(ad: s0_2, url: String?, cont: Continuation<*>): Any? = s0_2(ad.markup, url)
    }
}
