package com.moloco.sdk.internal.publisher

import kotlin.coroutines.Continuation

/** Predicate of a store's update flow: kind 11 keeps going until the store reaches its final state. */
class l1_2(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? = state !is store.FinalState
}
