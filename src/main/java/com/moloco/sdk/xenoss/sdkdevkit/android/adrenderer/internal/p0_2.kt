package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/**
 * Collects whether playback runs: while it runs a countdown job (the count in [d]) sends to [channel]; a pause
 * cancels it. [a] holds 1 while running.
 */
class p0_2(
    @JvmField val a: kotlin.jvm.internal.Ref.IntRef,
    @JvmField val b: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @JvmField val channel: jh.s_2,
    @JvmField val d: kotlin.jvm.internal.Ref.IntRef,
) : kh.l_2 {
    override fun emit(value: Any?, cont: Continuation<*>): Any? {
        val running = value == true
        a.element = if (running) 1 else 0
        if (running) {
            if (b.element == null) b.element = coroutines.CoroutineCalls.launch(channel, null, androidx.lifecycle.h0_2(a, b, d, channel, null, 10), 3)
        } else {
            (b.element as Job?)?.cancel()
            b.element = null
        }
        return Unit
    }
}
