// Stand-ins for renamed coroutine builders (launch, withContext), handing on to the renamed kotlinx.coroutines in hh.
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

object CoroutineCalls {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job = hh.f0.B(scope, context, block, mask)

    @JvmStatic fun runWithContext(context: CoroutineContext, block: Any, continuation: Continuation<*>): Any? = hh.f0.N(context, block, continuation)
}
