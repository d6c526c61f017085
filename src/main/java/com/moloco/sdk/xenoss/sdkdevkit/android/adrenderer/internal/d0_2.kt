package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.app.Activity
import kotlin.coroutines.Continuation

/** Focus effect of a full-screen ad activity: when its window has focus, the system bars are hidden again. */
class d0_2(private val focused: Boolean, private val activity: Activity, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    @Suppress("DEPRECATION")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Immersive sticky, stable full-screen layout, navigation and status bars hidden.
        if (focused) activity.window.decorView.systemUiVisibility = 0x1706
        return Unit
    }
}
