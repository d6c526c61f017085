package com.moloco.sdk.internal

/** Tap handler: kind 3 taps on its target [a] and calls [b]; kinds 4 and 5 call [a] for their target [b]. */
class j_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(position: Any?): Any? = ((if (kind == 3) b else a) as Function0<Any?>).invoke()
}
