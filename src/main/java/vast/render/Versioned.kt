package vast.render

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/** A collector of emitted values, called with an explicit continuation. */
fun interface ValueSink {
    fun emit(value: Any?, cont: Continuation<Any?>): Any?
}

/** An event of a key at a version of its state; [hash] is the key's hash code. */
data class VersionedValue(val hash: Int, val version: Int, val key: Any?)

/** A state that is published under rising versions; [events] keeps what was posted at a version. */
class VersionedState {
    private val version = MutableStateFlow(0)
    @JvmField val events = Events()

    /** Publishes the state again under the next version. */
    fun publish() { version.value++ }

    fun versionSource() = this

    /** The version the state is published under, waiting for the first publication; suspends through [cont]. */
    fun awaitVersion(cont: Continuation<Any?>): Any? = hh.f0.call(cont) { version.first { it > 0 } }

    class Events {
        @JvmField val posted: MutableList<VersionedValue> = java.util.Collections.synchronizedList(mutableListOf())
        fun post(value: VersionedValue) { posted.add(value) }
    }
}
