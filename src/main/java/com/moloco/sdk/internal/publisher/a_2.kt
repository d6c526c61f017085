package com.moloco.sdk.internal.publisher

import com.moloco.sdk.publisher.MolocoAd

/** Listener of a fullscreen ad's show: [b] when shown (with an error, or null), [onAdHidden] when hidden. */
interface a_2 {
    fun b(adInfo: MolocoAd, error: Any?)
    fun onAdHidden(adInfo: MolocoAd)
}
