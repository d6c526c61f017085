// Stand-in for Compose foundation's renamed gesture loop: runs the gesture block with the pointer scope.
package android.support.v4.media.session

import kotlin.coroutines.Continuation

object b_2 {
    @JvmStatic fun F(scope: pointer.PointerScope, block: Any?, cont: Continuation<*>): Any? = hh.f0.call(cont) { kh.call2(block, scope) }
}
