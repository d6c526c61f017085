// Stand-in for Compose UI's pointer-event awaiter (renamed) holding its pending continuation.
package pointer

class AwaitHandle { @JvmField var continuation: kotlinx.coroutines.CancellableContinuation<Any?>? = null }
