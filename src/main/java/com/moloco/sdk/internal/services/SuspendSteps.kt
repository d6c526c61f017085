package com.moloco.sdk.internal.services

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The suspending step of a hand-written suspend function whose frame is [frame]: runs [work] on [dispatcher] and
 * hands back its value, or COROUTINE_SUSPENDED, after which the frame is resumed with the value.
 */
fun runStep(frame: Continuation<*>, dispatcher: CoroutineContext, work: () -> Any?): Any? =
    hh.f0.call(frame) { withContext(dispatcher) { work() } }
