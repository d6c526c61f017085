package app.launch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

object CoroutineLaunchers {
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Launches the suspend [block] in [scope], in [context] where given. */
    @JvmStatic
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        coroutines.CoroutineCalls.launch(scope, context, block, mask)
}
