package com.moloco.sdk.internal.error.crash

/** Crash handler: [a] records each uncaught crash; [c] is the default handler it was installed over. */
class b_2(@JvmField val a: (Throwable) -> Unit) {
    @JvmField var c: Thread.UncaughtExceptionHandler? = null
}
