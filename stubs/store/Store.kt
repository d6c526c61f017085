// Stand-ins for DataStore internals (renamed; j1_2 reaches them as e3.*): store states, the file store with its
// state holder, connection and update actor.
@file:Suppress("UNCHECKED_CAST")
package store

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class UnInitialized : StoreState() { override fun version() = -1 }
class ReadException(private val cause: Throwable, private val v: Int) : StoreState() {
    fun b(): Throwable = cause
    override fun version() = v
}
class FinalState(@JvmField val a: Throwable) : StoreState() { override fun version() = Int.MAX_VALUE }

interface StoreConnection { fun close(); fun read(): Any?; fun write(value: Any?) }

/** Reads and writes [file] through the serializer (a serial.Serializer). */
class FileConnection(@JvmField val serializer: Any?, @JvmField val file: File) : StoreConnection {
    @JvmField var closed = false
    override fun close() { closed = true }
    override fun read(): Any? = (serializer as serial.Serializer).read(if (file.exists()) file.readBytes() else null)
    override fun write(value: Any?) { check(!closed) { "connection closed" }; file.writeBytes((serializer as serial.Serializer).write(value)) }
}

/** Holds the current state; b is its state flow, B() the current state. */
class StoreStateHolder(initial: StoreState) {
    @JvmField val b = kh.StateCellFlow(initial)
    fun B(): StoreState = b.getValue() as StoreState
    fun update(state: StoreState) { b.setValue(state) }
}

/** Update actor: its scope b, message queue d, pending-message counter e, and the consumer of each message. */
class StoreActor(@JvmField val b: CoroutineScope, @JvmField val consume: suspend (Any?) -> Unit) {
    @JvmField val d = jh.e_2(Channel.UNLIMITED)
    @JvmField val e = l4.i()
}

/** The store: scope c, state holder h (also stateHolder), actor l, and the connection made by [connectionFactory]. */
class FileStore(file: File, connectionFactory: (File) -> Any?, scope: CoroutineScope) {
    @JvmField val c: CoroutineScope = scope
    @JvmField val connection: Lazy<Any?> = lazy { connectionFactory(file) }
    @JvmField val h = StoreStateHolder(UnInitialized())
    @JvmField val l = StoreActor(c) { handleUpdate(it as Update) }
    @JvmField var collectors = 0
    val stateHolder: StoreStateHolder get() = h

    /** The current state, read from the connection first if nothing was read yet. */
    fun readState(): StoreState {
        val s = h.B()
        if (s !is UnInitialized) return s
        return try {
            DataState((connection.value as StoreConnection).read(), 0)
        } catch (t: Throwable) {
            ReadException(t, 0)
        }.also { h.update(it) }
    }

    private suspend fun handleUpdate(m: Update) {
        try {
            val cur = readState() as DataState
            val next = kh.call2(m.transform, cur.value)
            if (next != cur.value) {
                (connection.value as StoreConnection).write(next)
                h.update(DataState(next, cur.version() + 1))
            }
            m.ack.complete(next)
        } catch (t: Throwable) {
            (m.ack.d as kotlinx.coroutines.CompletableDeferred<Any?>).completeExceptionally(t)
        }
    }
}

/** An update message: the transform, its acknowledgement, the state it was sent at and the caller's context. */
open class Update(@JvmField val transform: Any?, @JvmField val ack: hh.DeferredRef, @JvmField val state: Any?, @JvmField val context: Any?)
