// Stand-in for a renamed merged suspend lambda of AndroidX lifecycle. Case 10 is a countdown ticker: each second
// it lowers the count (IntRef c) and sends it to the producer (d), until zero. The 4-argument form is
// repeatOnLifecycle's body: it runs the block while the lifecycle is at least the given state. Case 18 is a tap-gesture
// loop: each gesture of the pointer scope goes to the press callback, and a released one to the tap callback too.
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

class h0_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, @JvmField val d: Any?,
           completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Any? {
    constructor(lifecycle: o_2, minState: n_2, block: Any?, completion: Continuation<*>?) :
        this(lifecycle, minState, block, null, completion, REPEAT)

    /** Case 18: the tap-gesture loop of a pointer scope; b is the press callback, c the tap callback. */
    constructor(a: Any?, b: Any?, c: Any?, completion: Continuation<*>?, kind: Int) : this(a, b, c, null, completion, kind)

    override suspend fun invoke(scope: Any?): Any? {
        when (kind) {
            10 -> {
                val count = c as kotlin.jvm.internal.Ref.IntRef
                while (count.element > 0) {
                    delay(1000)
                    count.element--
                    (d as jh.r_2).d.send(count.element)
                }
            }
            18 -> while (true) {
                val released = (scope as pointer.PointerScope).nextGesture() ?: break
                (b as touch.PressTracker).onPress(released)
                if (released) (c as touch.TapHandler).onTap()
            }
            REPEAT -> if ((a as o_2).b() >= b as n_2) kh.call2(c, scope)
            else -> throw IllegalArgumentException("h0_2 case $kind")
        }
        return Unit
    }

    companion object {
        const val REPEAT = -1
    }
}
