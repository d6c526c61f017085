package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen

import android.app.Activity
import android.os.Bundle
import java.lang.ref.WeakReference
import ui.FullscreenCloser

/** The fullscreen template ad activity; the one on screen is the one that closing finishes. */
class FullscreenWebviewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FullscreenCloser.current = WeakReference(this)
    }

    companion object c
}
