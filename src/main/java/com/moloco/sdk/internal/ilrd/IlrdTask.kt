package com.moloco.sdk.internal.ilrd

import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout

/** Kind 3: reports a native ad's revenue as an ILRD event to the repository that [repository] holds; the event is the result. */
class IlrdTask(
    private val model: NativeAdModel,
    private val repository: Lazy<Any?>,
    private val timeoutMillis: Long,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withTimeout(timeoutMillis) {
        k_2(model.adUnitId, model.revenue).also { (repository.value as IlrdEventsRepository).emit(it) }
    }
}
