// Stand-in for AndroidX Room's renamed transaction-thread runnable: on this thread it runs the block with a
// transaction element in its context and resumes the waiting slot with the outcome.
package analytics

import androidx.room.t_2
import coroutines.SuspendSlot
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class ContextRunnable(private val context: CoroutineContext, private val slot: SuspendSlot, @JvmField val database: Any?,
                      private val block: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() = runBlocking(context.minusKey(ContinuationInterceptor)) {
        val dispatcher = coroutineContext[ContinuationInterceptor]!!
        slot.resumeWith(runCatching { withContext(dispatcher + t_2(dispatcher)) { hh.f0.run(block, this) } })
    }
}
