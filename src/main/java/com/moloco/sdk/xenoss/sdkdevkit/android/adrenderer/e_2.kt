package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** A renderer that reports showing to its [adShowListener]. */
abstract class e_2 {
    @JvmField var adShowListener: q_2? = null
}
