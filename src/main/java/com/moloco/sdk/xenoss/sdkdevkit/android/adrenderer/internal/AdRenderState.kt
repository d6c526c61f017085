package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What an ad render starts from: the loaded VAST [ad]; [ready] once its media file is found in place. */
class AdRenderResult(@JvmField val ad: a_2) {
    @Volatile @JvmField var ready = false

    companion object {
        /** Checks, off the main thread, that the media file is in place. */
        @JvmStatic
        suspend fun prepare(result: AdRenderResult) = withContext(Dispatchers.IO) { result.ready = result.ad.a.b.exists() }
    }
}

/** The render state of an ad: [onRender] gets the render timeout and what to run when it expires; [timedOut] once run. */
class AdRenderState {
    @JvmField var onRender: ((Long, () -> Unit) -> Unit)? = null
    @Volatile @JvmField var timedOut = false

    companion object {
        @JvmStatic fun callback(state: AdRenderState) = state.onRender
    }
}
