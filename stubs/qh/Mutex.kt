// Stand-ins for kotlinx.coroutines' renamed Mutex (a_2) and MutexImpl (c_2), handing on to kotlinx's Mutex.
package qh

import kotlinx.coroutines.sync.Mutex

interface a_2 { fun d(cont: kotlin.coroutines.Continuation<*>): Any? }

class c_2(@JvmField val m: Mutex = Mutex()) : a_2 {
    /** lock() */
    override fun d(cont: kotlin.coroutines.Continuation<*>): Any? = hh.f0.call(cont) { m.lock() }
    /** unlock(owner) */
    fun f(owner: Any?) = m.unlock(owner)
}
