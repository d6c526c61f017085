// Stand-ins for renamed flow builders, handing on to kotlinx.coroutines flows.
package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

fun interface ValueHolder { fun getValue(): Any? }

class SubscriptionPolicy(@JvmField val stopTimeoutMillis: Long)

object FlowOps {
    @JvmStatic fun stateOf(initial: Any?): ValueHolder { val state = MutableStateFlow(initial); return ValueHolder { state.value } }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun flowFrom(block: Any?): Flow<Any?> = flow { (block as suspend (Any?) -> Any?).invoke(this) }

    @JvmStatic fun share(source: Flow<Any?>, scope: CoroutineScope, policy: SubscriptionPolicy, initial: Any?): StateFlow<Any?> =
        source.stateIn(scope, SharingStarted.WhileSubscribed(policy.stopTimeoutMillis), initial)
}
