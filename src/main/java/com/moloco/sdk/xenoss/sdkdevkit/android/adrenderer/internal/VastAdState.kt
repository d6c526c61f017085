package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** VAST ad load state: [l] is the storage usage level measured at load ("low", "medium", "high" or null). */
class VastAdState {
    @JvmField var l: String? = null
}
