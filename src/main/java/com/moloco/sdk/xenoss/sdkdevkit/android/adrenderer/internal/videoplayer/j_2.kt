package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

/** The video player: [playing] follows play() and pause(). */
open class j_2 {
    @JvmField var playing = false

    open fun play() {
        playing = true
    }

    open fun pause() {
        playing = false
    }
}
