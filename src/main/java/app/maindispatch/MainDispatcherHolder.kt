package app.maindispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

object MainDispatcherHolder {
    /** Runs blocks on the main looper. */
    @JvmField
    val dispatcher: CoroutineDispatcher = object : CoroutineDispatcher() {
        private val handler by lazy { Handler(Looper.getMainLooper()) }

        override fun dispatch(context: CoroutineContext, block: Runnable) {
            handler.post(block)
        }
    }
}
