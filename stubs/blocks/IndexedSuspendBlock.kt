// Stand-in for a merged-lambda suspend block: a long-running job (like a progress loop) that ends when cancelled.
package blocks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

class IndexedSuspendBlock(@JvmField val a: Any?, completion: Continuation<*>?, @JvmField val index: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
