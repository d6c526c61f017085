/*
 * Runs one of two suspend bodies picked by kind: kind 6 adds a display event to a decoration's
 * list, and any other kind drains an actor's channel. Only the secondary constructor sets ad and
 * event, which the kind-6 branch needs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b_2
import kotlin.coroutines.Continuation
import store.StoreActor

/** kind 16: an actor's consumer — takes queued messages until none remain; kind 6: sends display event [event] to [ad]. */
class g_2(private val actor: StoreActor?, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Unit {
    private var ad: b_2? = null
    private var event: a_2? = null

    constructor(ad: b_2, event: a_2, completion: Continuation<*>?, kind: Int) : this(null, completion, kind) {
        this.ad = ad
        this.event = event
    }

    override suspend fun invoke(scope: Any?) {
        if (kind == 6) {
            val target = ad!!
            // Locks the list so adds from concurrent invocations don't interleave.
            synchronized(target.d) { target.d.add(event!!) }
            return
        }
        val actor = actor!!
        // Each pass takes one message and then lowers the count, so a count of 3 takes three
        // messages.
        do {
            actor.consume(actor.d.ch.receive())
        } while (actor.e.b.decrementAndGet() != 0)
    }
}
