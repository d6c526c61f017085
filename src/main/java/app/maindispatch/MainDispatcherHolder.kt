package app.maindispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object MainDispatcherHolder {
    /** Runs blocks on the main looper. */
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
