// Stand-ins for Coil's renamed disk LRU cache: the cache (its file system p and edit completion), an entry,
// and the fault-hiding sink.
package e5

import java.io.Closeable
import java.io.FileOutputStream
import java.io.IOException

/** The cache's file system: f(path) tells whether the file exists, k(path) creates it and opens a sink. */
class FileSystem {
    fun f(path: ri.x_2): Boolean = path.file.exists()
    fun k(path: ri.x_2): Closeable = FileOutputStream(path.file)
}

class d_2 {
    @JvmField val p = FileSystem()
    /** Each finished edit's success, in order. */
    @JvmField val completed = ArrayList<Boolean>()

    companion object {
        /** Completes the editor's edit: its entry is free again. */
        @JvmStatic fun b(cache: d_2, editor: Any, success: Boolean) {
            (editor.javaClass.getMethod("getTarget").invoke(editor) as a_2).g = null
            cache.completed.add(success)
        }
    }
}

/** Entry: its dirty files d and its current editor g. */
class a_2(@JvmField val d: List<ri.x_2>) {
    @JvmField var g: Any? = null
}

/** Hands writes on to the sink; the first failure calls onException and later writes are dropped. */
class e_2(private val sink: ri.e0_2, private val onException: (Any?) -> Any?) : ri.e0_2 {
    private var hasErrors = false
    private fun guard(block: () -> Unit) {
        if (hasErrors) return
        try { block() } catch (e: IOException) { hasErrors = true; onException(e) }
    }
    override fun write(bytes: ByteArray) = guard { sink.write(bytes) }
    override fun flush() = guard { sink.flush() }
    override fun close() = guard { sink.close() }
}
