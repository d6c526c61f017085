package com.moloco.sdk.acm.recorder

import com.moloco.sdk.acm.d_2

/** Records metrics: the count events recorded so far are in [events]. */
open class b_2 {
    @JvmField val events: MutableList<d_2> = java.util.Collections.synchronizedList(ArrayList())

    /** Records a count event. */
    open fun a(event: d_2) {
        events.add(event)
    }

    fun recordCountEvent(event: d_2) = a(event)
}
