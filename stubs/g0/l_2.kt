// Stand-in for a renamed merged Runnable; case 15 writes a custom-keys holder's keys to disk if they changed
// (the holder keeps the marked keys map in target, the pending write in internalTarget, the metadata in extra).
package g0

import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class l_2(@JvmField val a: Any, @JvmField val kind: Int) : Runnable {
    private fun get(name: String): Any? = a.javaClass.getMethod(name).invoke(a)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        if (kind != 15) throw IllegalArgumentException("l_2 case $kind")
        (get("getInternalTarget") as AtomicReference<Any?>).set(null)
        val ref = get("getTarget") as AtomicMarkableReference<yb.e_2?>
        var keys: Map<String, String>? = null
        synchronized(a) {
            if (ref.isMarked) {
                keys = ref.reference!!.a()
                ref.set(ref.reference, false)
            }
        }
        keys?.let { (get("getExtra") as m.t3_2).c(it, get("getAbort") as Boolean) }
    }
}
