package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import hh.f0
import kh.call2
import kh.collectS
import kh.emitS
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind 1: takeWhile — passes values on while [predicate] holds and ends at the first that fails it.
 * kind 2: onEach — runs [predicate] as an action on each value, then passes the value on.
 * It is also a kotlinx flow, and can be built over one.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class k_2(private val flow: kh.k_2, private val predicate: Any?, private val kind: Int) : kh.FlowOf({ out ->
    if (kind == 2) {
        flow.collectS { v, c -> f0.call(c) { call2(predicate, v); out.emitS(v) } }
    } else {
        val stop = object : RuntimeException(null, null, false, false) {}
        try {
            flow.collectS { v, c -> f0.call(c) { if (call2(predicate, v) == true) out.emitS(v) else throw stop } }
        } catch (e: RuntimeException) {
            if (e !== stop) throw e
        }
    }
}), Flow<Any?> {
    constructor(flow: Flow<*>, predicate: Any?, kind: Int) :
        this(kh.FlowOf { out -> flow.collect { out.emitS(it) } }, predicate, kind)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        collectS { v, c -> f0.call(c) { collector.emit(v) } }
    }
}
