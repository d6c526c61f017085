// Stand-ins for DataStore internals under their renamed e3 names: the store and its states are the store.* classes;
// o_2/p_2 are the store's read, collector-start and collector-end blocks; v0_2 is the shared directory watcher.
@file:Suppress("UNCHECKED_CAST")
package e3

import android.os.FileObserver
import java.io.File
import kotlin.coroutines.Continuation

typealias b0_2 = store.FileStore
typealias d1_2 = store.StoreState
typealias d_2 = store.DataState
typealias e1_2 = store.UnInitialized
typealias w0_2 = store.ReadException
typealias l0_2 = store.FinalState

/** kind 2: read the current state; kind 0: count a new collector (the data flow's onStart). */
class o_2(private val store: b0_2, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = if (kind == 2) store.readState() else { store.collectors++; Unit }
}

/** The data flow's onCompletion: one collector fewer. */
class p_2(private val store: b0_2, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(collector: Any?, cause: Any?): Any? { store.collectors--; return Unit }
}

/** An update message for the store's actor. */
class n0_2(transform: (Any?, Any?) -> Any?, ack: hh.DeferredRef, state: Any?, context: Any?) : store.Update(transform, ack, state, context)

/** Watches one directory; a holds the observers (Function1 of the changed file name), b guards the registry c. */
class v0_2(path: String) : FileObserver(File(path), MOVED_TO or CLOSE_WRITE) {
    @JvmField val a: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()
    override fun onEvent(event: Int, path: String?) { a.forEach { (it as (Any?) -> Any?).invoke(path) } }
    companion object {
        @JvmField val b = Any()
        @JvmField val c: MutableMap<String, v0_2> = HashMap()
    }
}

/** case 0: dispose an observer's registration, stopping and dropping the watcher once it has none. */
class u0_2(private val kind: Int, private val path: String, private val observer: Any?) : () -> Unit {
    override fun invoke() {
        synchronized(v0_2.b) {
            val w = v0_2.c[path] ?: return
            w.a.remove(observer)
            if (w.a.isEmpty()) { v0_2.c.remove(path); w.stopWatching() }
        }
    }
}
