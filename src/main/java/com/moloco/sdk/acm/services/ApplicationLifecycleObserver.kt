package com.moloco.sdk.acm.services

/** Observes the application lifecycle; [a] is told when the app goes to the background. */
class ApplicationLifecycleObserver(@JvmField val a: Listener) {
    fun interface Listener {
        fun a()
    }
}
