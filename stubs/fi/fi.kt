// Stand-ins for OkHttp's renamed disk LRU cache: the cache (edit completion g, civilized file system k) and an entry.
package fi

import java.io.File

class g_2(@JvmField val k: Boolean) {
    /** Each finished edit's success, in order. */
    @JvmField val completed = ArrayList<Boolean>()

    /** Completes the editor's edit: its entry (target) is free again. */
    fun g(editor: Any, success: Boolean) {
        (editor.javaClass.getMethod("getTarget").invoke(editor) as d_2).g = null
        completed.add(success)
    }
}

/** Entry: readable e, dirty files d, zombie f and current editor g. */
class d_2(@JvmField val e: Boolean, @JvmField val d: List<File>) {
    @JvmField var f = false
    @JvmField var g: Any? = null
}
