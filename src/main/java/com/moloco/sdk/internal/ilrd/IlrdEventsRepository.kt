package com.moloco.sdk.internal.ilrd

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Keeps the revenue events [h] emitted into it; its work runs on [a]. */
class IlrdEventsRepository(@JvmField val a: CoroutineScope) : FlowCollector<k_2> {
    @JvmField val h: MutableList<k_2> = mutableListOf()
    /** Guards sending the pending events. */
    @JvmField val p: qh.a_2 = qh.c_2()
    /** Receives the events once set; until then they stay pending in [h]. */
    @JvmField var listener: ((k_2) -> Unit)? = null

    override suspend fun emit(value: k_2) {
        synchronized(h) { h.add(value) }
    }

    companion object {
        /** Sends the pending events to the listener, if there is one. */
        @JvmStatic
        fun b(repository: IlrdEventsRepository, cont: kotlin.coroutines.Continuation<*>): Any? {
            val send = repository.listener ?: return Unit
            val pending = synchronized(repository.h) { repository.h.toList().also { repository.h.clear() } }
            pending.forEach(send)
            return Unit
        }
    }
}
