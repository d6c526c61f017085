package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import com.google.android.gms.internal.consent_sdk.x_2
import kotlinx.coroutines.CoroutineScope

/**
 * The VAST decoration a tap lands on: config [e] (pending errors in c, tracker in f), scope [c], and the display
 * events [d] it was sent.
 */
class b_2(@JvmField val e: x_2, @JvmField val c: CoroutineScope) {
    @JvmField val d: MutableList<a_2> = mutableListOf()
}
