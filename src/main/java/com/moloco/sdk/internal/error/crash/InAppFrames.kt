package com.moloco.sdk.internal.error.crash

/** Tells the SDK's own frames from the host app's and the platform's. */
object InAppFrames {
    @JvmStatic
    fun isInApp(className: String): Boolean = className.startsWith("com.moloco.sdk.")
}
