package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** Presents the VAST ads of the app. */
class PresentationManager

/** Hands out the one PresentationManager. */
object PresentationManagerProvider {
    private val manager = PresentationManager()

    @JvmStatic fun get() = manager
}
