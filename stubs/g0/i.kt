// Stand-in for Compose material's ripple animation (renamed): a(continuation) runs it; the given block, if any,
// stands for the animation's frames.
package g0

open class i(private val frames: (suspend () -> Unit)? = null) {
    fun a(cont: kotlin.coroutines.Continuation<*>): Any? = hh.f0.call(cont) { frames?.invoke(); Unit }
}
