package app.maindispatch

import kotlinx.coroutines.CoroutineDispatcher

object MainDispatcherHolder {
    /** Runs blocks on the main looper. */
    @JvmField
    val dispatcher: CoroutineDispatcher = mh.n_2.a
}
