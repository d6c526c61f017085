// Stand-ins for renamed kotlinx.coroutines flow types, called with explicit continuations; they hand on to kotlinx flows.
// k_2 and l_2 take no type arguments: j1_2.kt names them bare.
@file:Suppress("UNCHECKED_CAST")
package kh

import hh.f0
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Flow. */
interface k_2 { fun collect(collector: l_2, cont: Continuation<*>): Any? }

/** FlowCollector. */
fun interface l_2 { fun emit(value: Any?, cont: Continuation<*>): Any? }

suspend fun k_2.collectS(c: l_2): Any? = suspendCoroutineUninterceptedOrReturn { collect(c, it) }
suspend fun l_2.emitS(v: Any?): Any? = suspendCoroutineUninterceptedOrReturn { emit(v, it) }
/** Runs a suspend block (Function2 of receiver and continuation) with an explicit receiver. */
suspend fun call2(block: Any?, p: Any?): Any? = (block as suspend (Any?) -> Any?).invoke(p)
suspend fun call3(block: Any?, p: Any?, q: Any?): Any? = (block as suspend (Any?, Any?) -> Any?).invoke(p, q)

/** Flow from a suspend function: `collect` hands the collector to [f]. */
open class FlowOf(private val f: suspend (l_2) -> Unit) : k_2 {
    override fun collect(collector: l_2, cont: Continuation<*>): Any? = f0.call(cont) { f(collector) }
}

/** StateFlow. */
interface n1 : k_2 { fun getValue(): Any? }

/** StateFlow read through its value property. */
interface l1_2 : k_2 { val value: Any? }

/** MutableStateFlow read through its value property. */
interface w0_2 : l1_2

/** A w0_2 that hands on to a kotlinx MutableStateFlow; [set] changes the value. */
class ValueCellFlow(initial: Any?) : w0_2 {
    @JvmField val f = MutableStateFlow(initial)
    override val value: Any? get() = f.value
    fun set(v: Any?) { f.value = v }
    override fun collect(collector: l_2, cont: Continuation<*>): Any? = f0.call(cont) { f.collect { collector.emitS(it) } }
}

/** MutableStateFlow under the renamed types. */
class StateCellFlow(initial: Any?) : n1, l_2 {
    @JvmField val f = MutableStateFlow(initial)
    override fun getValue(): Any? = f.value
    fun setValue(v: Any?) { f.value = v }
    override fun emit(value: Any?, cont: Continuation<*>): Any? { f.value = value; return Unit }
    override fun collect(collector: l_2, cont: Continuation<*>): Any? = f0.call(cont) { f.collect { collector.emitS(it) } }
}

/** MutableSharedFlow; `k(flow, collector, continuation)` collects it. */
class b1_2(@JvmField val f: MutableSharedFlow<Any?>) : k_2, l_2 {
    constructor() : this(MutableSharedFlow<Any?>())
    override fun emit(value: Any?, cont: Continuation<*>): Any? = f0.call(cont) { f.emit(value) }
    override fun collect(collector: l_2, cont: Continuation<*>): Any? = f0.call(cont) { f.collect { collector.emitS(it) } }
    companion object { @JvmStatic fun k(flow: b1_2, collector: l_2, cont: Continuation<*>): Any? = flow.collect(collector, cont) }
}

/** Flow operators. */
object c1_2 {
    private class Found(val v: Any?) : RuntimeException(null, null, false, false)
    /** distinctUntilChanged. */
    @JvmStatic fun m(flow: k_2): k_2 = p6.a_2.m(flow)
    /** first(predicate). */
    @JvmStatic fun p(flow: k_2, predicate: Any?, cont: Continuation<*>): Any? = f0.call(cont) {
        try {
            flow.collectS { v, c -> f0.call(c) { if (call2(predicate, v) == true) throw Found(v) } }
            throw NoSuchElementException("Expected at least one element matching the predicate")
        } catch (e: Found) { e.v }
    }
    /** collect(action). */
    @JvmStatic fun k(flow: k_2, action: Any?, cont: Continuation<*>): Any? =
        flow.collect({ v, c -> f0.call(c) { call2(action, v) } }, cont)
    /** MutableStateFlow(value). */
    @JvmStatic fun c(value: Any?): n1 = StateCellFlow(value)
    /** MutableSharedFlow(replay, extraBufferCapacity) with the defaults of [mask]'s bits. */
    @JvmStatic fun b(replay: Int, extra: Int, mask: Int): b1_2 = b1_2(MutableSharedFlow(replay, extra))
    /** flow.launchIn(scope): collects it in a new coroutine. */
    @JvmStatic fun t(flow: k_2, scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job =
        scope.launch { flow.collectS { _, _ -> Unit } }
    /** flow { block(collector) }. */
    @JvmStatic fun h(block: Any?): k_2 = FlowOf { call2(block, it) }
}

/** onStart(action) when built as (action, flow); dropWhile(predicate) when built as (flow, predicate). */
class s_2(private val a: Any?, private val b: Any?) : k_2 {
    override fun collect(collector: l_2, cont: Continuation<*>): Any? = f0.call(cont) {
        if (a is k_2) {
            var dropping = true
            a.collectS { v, c -> f0.call(c) { if (!dropping || call2(b, v) != true) { dropping = false; collector.emitS(v) } } }
        } else {
            call2(a, collector)
            (b as k_2).collectS(collector)
        }
    }
}

/** onCompletion(action): the action gets the collector and the failure, or null. */
class q_2(private val flow: k_2, private val action: Any?) : k_2 {
    override fun collect(collector: l_2, cont: Continuation<*>): Any? = f0.call(cont) {
        try { flow.collectS(collector) } catch (t: Throwable) { call3(action, collector, t); throw t }
        call3(action, collector, null)
    }
}

/** Collector that holds the exception to throw instead of collecting. */
class t1(@JvmField val a: Throwable) : l_2 { override fun emit(value: Any?, cont: Continuation<*>): Any? = throw a }
