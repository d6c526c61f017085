package com.moloco.sdk.internal.publisher

import com.moloco.sdk.internal.ortb.model.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2

/** The publisher's listener for the outcome of showing an ad. */
interface g0_2 {
    fun onShown(bid: y_2)
    fun onShowError(error: c_2)
    fun onShowFailure(error: a_2)
}
