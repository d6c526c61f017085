/*
 * Delivers creative events one at a time through an unbounded channel: send enqueues without
 * suspending, close ends the stream, and process drains it into a handler. process keeps the
 * processor and handler in its frame and loops, receiving the next event and handing it over. When
 * no event is queued it suspends and resumes at label 1 with the received value. After close,
 * process hands over the events already queued, then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.HandlerContinuation
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.CreativeEventHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/** Queues the events a creative sends and hands them, in order, to a handler. */
class EventProcessor {
    private val events = Channel<String>(Channel.UNLIMITED)

    /**
     * With an unlimited buffer, trySend fails only once the channel is closed. Its result is
     * ignored, so events sent after close are dropped.
     */
    fun send(event: String) { events.trySend(event) }

    fun close() { events.close() }

    /** Hands each event to [handler] until the processor is closed; suspends through [cont] while none is queued. */
    fun process(handler: CreativeEventHandler?, cont: Continuation<*>): Any? {
        val frame = if (cont is HandlerContinuation && cont.label and Int.MIN_VALUE != 0) {
            cont.also { it.label -= Int.MIN_VALUE }
        } else HandlerContinuation(this, cont)
        var event: Any? = null
        try {
            when (frame.label) {
                0 -> {
                    frame.savedProcessor = this
                    frame.savedHandler = handler
                }
                1 -> event = Result<Any?>(frame.result).getOrThrow()
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
            val processor = frame.savedProcessor
            while (true) {
                if (event != null) frame.savedHandler.handle(event as String)
                frame.label = 1
                event = hh.f0.call(frame) { processor.events.receive() }
                if (event === COROUTINE_SUSPENDED) return event
            }
        } catch (e: ClosedReceiveChannelException) {
            return Unit
        }
    }
}
