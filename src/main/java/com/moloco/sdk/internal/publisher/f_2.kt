package com.moloco.sdk.internal.publisher

/** Forwards each VAST ad event of ad [b] to the listener [c] (kind [a]). */
class f_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        @Suppress("UNCHECKED_CAST")
        (c as? (Any?) -> Any?)?.invoke(event)
    }
}
