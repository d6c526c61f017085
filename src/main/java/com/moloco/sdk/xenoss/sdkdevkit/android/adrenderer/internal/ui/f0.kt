package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import android.app.Activity
import app.util.BaseDecoder

/** Recomposes the focus effect of [activity]; the composer calls it with its own changed flags. */
class f0(private val activity: Activity, private val changed: Int) : (h0.w_2, Int) -> Unit {
    override fun invoke(composer: h0.w_2, ignored: Int) = BaseDecoder.activityFocusEffect(activity, composer, changed or 1)
}
