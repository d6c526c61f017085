package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Player whose progress job [w] runs on [e]. */
class h_2(@JvmField val e: CoroutineScope) {
    @JvmField var w: Job? = null
}
