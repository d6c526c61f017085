package com.moloco.sdk.internal.error.crash

/** Uncaught-exception handler that records the crash, then hands it to the handler installed before. */
class a_2(@JvmField val a: b_2) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        try {
            a.a(e)
        } finally {
            a.c?.uncaughtException(t, e)
        }
    }
}
