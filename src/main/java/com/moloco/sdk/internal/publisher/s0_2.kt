package com.moloco.sdk.internal.publisher

import kotlin.coroutines.Continuation

/** Predicate on an ad's showing state: kind 2 matches shown (true), kind 3 hidden (false). */
class s0_2(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(showing: Any?): Any? = if (kind == 2) showing == true else showing == false
}
