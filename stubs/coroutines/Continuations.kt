// Stand-ins for renamed kotlinx.coroutines continuation types and exception helpers; they are kotlinx's own.
package coroutines

typealias CancellableContinuation = kotlinx.coroutines.CancellableContinuation<Unit>
typealias CancellableContinuationImpl = kotlinx.coroutines.CancellableContinuation<Unit>

object CoroutineExceptions {
    @JvmStatic fun cancellationException(message: String, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
