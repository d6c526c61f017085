package com.moloco.sdk.internal.ilrd

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ILRD source of one ad type: a() is the type, b() subscribes to it (a failure when subscribe throws), c() is its
 * revenue events; [state] is q_2 while it can be subscribed, o_2 when it failed, p_2 when there is nothing to do.
 */
class l_2(
    private val type: Any,
    private val subscribe: () -> Unit,
    private val events: Flow<k_2>,
) {
    @JvmField val state = MutableStateFlow<Any>(q_2)

    fun a(): Any = type

    fun b(): Result<Unit> = runCatching { subscribe() }

    fun c(): Flow<k_2> = events
}
