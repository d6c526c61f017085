// Stand-ins for renamed coroutine builders (launch, withContext), called with an explicit continuation; they hand on to
// kotlinx.coroutines.
package coroutines

import hh.f0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object CoroutineCalls {
    /** Launches the suspend [block] (a Function2 of scope and continuation) in [scope]; [mask] is the unused default-argument mask. */
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext) { f0.run(block, this) }

    /** withContext(context) { block }: its value, or COROUTINE_SUSPENDED. */
    @JvmStatic fun runWithContext(context: CoroutineContext, block: Any?, continuation: Any?): Any? =
        f0.call(continuation) { withContext(context) { f0.run(block, this) } }
}
