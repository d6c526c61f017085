// Stand-ins for WorkManager's job-backed future (renamed): a settable ListenableFuture on a CompletableFuture.
package work

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import java.util.concurrent.Future

class SettableFuture(private val f: CompletableFuture<Any?> = CompletableFuture()) : ListenableFuture<Any?>, Future<Any?> by f {
    override fun addListener(listener: Runnable, executor: Executor) { f.whenCompleteAsync({ _, _ -> listener.run() }, executor) }
    fun set(value: Any?): Boolean = f.complete(value)
    fun setException(t: Throwable): Boolean = f.completeExceptionally(t)
}

class FutureHolder(@JvmField val future: SettableFuture)
