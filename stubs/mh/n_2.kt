// Stand-in for kotlinx.coroutines' renamed Main dispatcher holder: a is the Android main-thread dispatcher, a.e its
// immediate form; both post to the main Looper.
package mh

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

class MainDispatcher(private val isImmediate: Boolean) : MainCoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    @JvmField val e: MainDispatcher = if (isImmediate) this else MainDispatcher(true)
    override val immediate: MainCoroutineDispatcher get() = e
    override fun isDispatchNeeded(context: CoroutineContext) = !isImmediate || Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) { handler.post(block) }
}

object n_2 { @JvmField val a = MainDispatcher(false) }
