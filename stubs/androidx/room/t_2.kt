// Stand-in for AndroidX Room's renamed TransactionElement: the transaction's dispatcher and its nesting count.
package androidx.room

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class t_2(@JvmField val a: ContinuationInterceptor) : CoroutineContext.Element {
    @JvmField val b = AtomicInteger(0)

    override val key: CoroutineContext.Key<*> get() = c

    companion object {
        @JvmField val c = object : CoroutineContext.Key<t_2> {}
    }
}
