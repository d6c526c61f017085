// Stand-in for a renamed compiled flow lambda; case 5 collects the flow into a produce-state scope, in the given
// context unless it is the empty one.
package kh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

class f0(private val ctx: CoroutineContext, private val flow: k_2, private val scope: h0.e1_2,
         completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        val collect: suspend () -> Any? = { flow.collectS(h0.v1_2(scope, 0)) }
        return if (ctx == EmptyCoroutineContext) collect() else withContext(ctx) { collect() }
    }
}
