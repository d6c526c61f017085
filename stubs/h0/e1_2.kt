// Stand-ins for Compose runtime's produceState pieces (renamed): the producer scope e1_2 (the state and the
// composition's context), the collector v1_2 that writes into it, and the collect block w1_2.
package h0

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kh.collectS
import kotlinx.coroutines.CoroutineScope

class e1_2(@JvmField val a: w0_2, override val coroutineContext: CoroutineContext) : w0_2, CoroutineScope {
    override fun getValue(): Any? = a.value
    override fun setValue(value: Any?) { a.value = value }
}

/** case 0: each emitted value becomes the scope's state. */
class v1_2(@JvmField val a: e1_2, @JvmField val kind: Int) : kh.l_2 {
    override fun emit(value: Any?, cont: Continuation<*>): Any? { a.value = value; return Unit }
}

/** case 0: collects the flow into the scope's state. */
class w1_2(private val flow: kh.k_2, private val scope: e1_2, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = flow.collectS(v1_2(scope, kind))
}
