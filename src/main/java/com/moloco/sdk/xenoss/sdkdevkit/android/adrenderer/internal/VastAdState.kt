package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * VAST ad load state: the [bid] to load, the [cacheDir] its media goes to, the [loadResult] (an m0_2) and [isLoaded];
 * [l] is the storage usage level measured at load ("low", "medium", "high" or null).
 */
class VastAdState @JvmOverloads constructor(
    @JvmField var bid: Bid = Bid(),
    @JvmField var cacheDir: File? = null,
    @JvmField var recorder: Recorder? = null,
) {
    @JvmField var l: String? = null
    @JvmField var loadResult: Any? = null
    @JvmField var loadToShowTimer: Any? = null
    @JvmField val isLoaded = MutableStateFlow(false)

    /** The bid: its VAST markup [adm] and its extension. */
    class Bid(@JvmField val adm: String = "", @JvmField val ext: Ext = Ext())
    class Ext(@JvmField val settings: Settings? = null)
    class Settings(@JvmField val extraContent: Any? = null)

    /** Starts named timer metrics. */
    fun interface Recorder {
        fun startTimerEvent(name: String): Any?
    }

    companion object {
        /** A failed load: the extra content is cancelled, the error recorded as the result and told to [listener]. */
        @JvmStatic
        fun handleLoadError(state: VastAdState, extra: Deferred<*>, listener: g_2, error: c_2) {
            extra.cancel(null)
            state.loadResult = com.moloco.sdk.internal.k0_2(error)
            listener.onLoadError(error)
        }
    }
}
