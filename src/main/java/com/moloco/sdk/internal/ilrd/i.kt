package com.moloco.sdk.internal.ilrd

/** The revenue events [a] recorded for the ad unit [b]. */
class i(events: List<k_2>, @JvmField val b: String) {
    @JvmField val a: List<k_2> = synchronized(events) { events.filter { it.a == b } }
}
