// Stand-ins for renamed kotlinx.coroutines builders and types; each hands on to kotlinx.coroutines.
@file:Suppress("UNCHECKED_CAST")
package hh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*

/** Deferred whose await is `u(continuation)`; `complete` is for CompletableDeferred ones. */
class DeferredRef(@JvmField val d: Deferred<Any?>) {
    fun u(cont: Continuation<*>): Any? = f0.call(cont) { d.await() }
    fun complete(value: Any?): Boolean = (d as CompletableDeferred<Any?>).complete(value)
}

object f0 {
    /** Runs a suspend block with an explicit continuation: its value, or COROUTINE_SUSPENDED. */
    @JvmStatic fun call(cont: Any?, f: suspend () -> Any?): Any? =
        f.startCoroutineUninterceptedOrReturn(cont as Continuation<Any?>)
    /** Invokes a suspend block (Function2 of receiver and continuation) with [s] as its scope. */
    suspend fun run(block: Any?, s: CoroutineScope): Any? = (block as suspend (Any?) -> Any?).invoke(s)
    @JvmStatic fun l(block: Any?, cont: Any?): Any? = call(cont) { coroutineScope { run(block, this) } }
    @JvmStatic fun h(s: CoroutineScope, ctx: CoroutineContext?, block: Any?, mask: Int): DeferredRef =
        DeferredRef(s.async(ctx ?: EmptyCoroutineContext) { run(block, this) })
    @JvmStatic fun b(): DeferredRef = DeferredRef(CompletableDeferred<Any?>())
    @JvmStatic fun m(millis: Long, cont: Any?): Any? = call(cont) { delay(millis) }
}
