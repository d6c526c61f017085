package app.audio

/** Told when a load finishes, with its payload or error. */
interface LoadCallback {
    fun onLoaded(domain: String, loadId: Int, error: Throwable?, payload: ByteArray?, args: Map<String, String>)
}

/** Handles a finished load that a [LoadCallback] forwards. */
fun interface LoadHandler {
    fun handleLoad(domain: String, loadId: Int, error: Throwable?, payload: ByteArray?, args: Map<String, String>)
}
