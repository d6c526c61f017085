package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** VAST error tracking. */
object x_2 {
    /** Fires the URL of each error in [errors] on [tracker]; [code] and [mask] are unused defaults. */
    @JvmStatic
    fun g(tracker: m1_2, errors: List<m_2>, code: Int?, mask: Int) {
        errors.forEach { tracker.a(it.a) }
    }
}
