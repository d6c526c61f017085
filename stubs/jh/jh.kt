// Stand-ins for renamed kotlinx.coroutines channel types; the channel hands on to a kotlinx Channel.
// s_2 and r_2 take no type arguments: j1_2.kt names them bare.
package jh

import hh.f0
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/** ReceiveChannel: `b(cause)` cancels it. */
interface i { fun b(cause: Throwable?) }

/** SendChannel: `o(element, continuation)` sends. */
interface u_2 { fun o(element: Any?, cont: Continuation<*>): Any? }

/** Buffered channel, also usable as a kotlinx Channel. */
class e_2(@JvmField val ch: Channel<Any?>) : Channel<Any?> by ch, i, u_2 {
    constructor(capacity: Int) : this(Channel<Any?>(capacity))
    override fun b(cause: Throwable?) = ch.cancel(cause as? CancellationException ?: cause?.let { CancellationException(null, it) })
    override fun o(element: Any?, cont: Continuation<*>): Any? = f0.call(cont) { ch.send(element) }
    /** trySend: Unit on success, j_2 when closed, k_2 when full. */
    fun c(element: Any?): Any? {
        val r = ch.trySend(element)
        return if (r.isSuccess) Unit else if (r.isClosed) j_2(r.exceptionOrNull()) else k_2()
    }
}

/** Channel iterator: `a(continuation)` is hasNext, `c()` next. */
class b_2(e: e_2) {
    private val it = e.ch.iterator()
    fun a(cont: Continuation<*>): Any? = f0.call(cont) { it.hasNext() }
    fun c(): Any? = it.next()
}

open class k_2
class j_2(@JvmField val a: Throwable?) : k_2()
class l_2(@JvmField val a: Any?)
class o_2(message: String?) : IllegalStateException(message)

/** ProducerScope. */
interface s_2 : CoroutineScope

/** Producer coroutine: its scope and the channel `d` it sends to. */
class r_2(scope: CoroutineScope, @JvmField val d: e_2) : s_2, CoroutineScope by scope
