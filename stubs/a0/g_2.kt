// Stand-in for a renamed merged lambda; case 5 is DataStore's file-change observer: a change to the file's name
// signals its producer; case 7 is a disk-cache sink failure, which detaches the editor.
package a0

import java.io.File

class g_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (kind) {
            5 -> if (p == (a as File).name) (b as jh.r_2).d.c(Unit)
            // A disk-cache editor's sink failed: under the cache lock the editor (b) detaches from its entry.
            7 -> synchronized(a!!) { b!!.javaClass.getMethod("detach").invoke(b) }
            else -> throw IllegalArgumentException("g_2 case $kind")
        }
        return Unit
    }
}
