package com.moloco.sdk.acm.recorder

/** The SDK's one metrics recorder. */
object RecorderProvider {
    private val recorder = b_2()

    @JvmStatic
    fun getRecorder(): b_2 = recorder
}
