// Stand-in for Compose runtime's Recomposer (renamed h0.l1_2) and its State enum (h0.i1_2); one class carries
// the renamed members AdTaskContinuation uses (d, e, f, g, o, r(), q) and the named ones a_2/a0_2 use.
package h0

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import runtime.StateCell

enum class i1_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** A state cell whose value is typed as the recomposer's state. */
class StateOf(initial: i1_2) : StateCell(initial) {
    override fun getValue(): i1_2 = super.getValue() as i1_2
    fun setValue(value: i1_2) = super.setValue(value)
}

class l1_2 {
    @JvmField val d = Any()
    @JvmField var e: Job? = null
    @JvmField var f: Throwable? = null
    @JvmField val g = ArrayList<Any?>()
    @JvmField val o = StateOf(i1_2.Inactive)
    @JvmField val snapshotInvalidations = ArrayList<Set<*>>()
    /** This recomposer's entry among the running ones (q). */
    @JvmField val p = t0_2()
    var workContinuation: CancellableContinuation<Unit>? = null
    val stateLock: Any get() = d
    val state: StateCell get() = o
    var runnerJob: Job? get() = e; set(v) { e = v }
    var closeCause: Throwable? get() = f; set(v) { f = v }

    /** Under [d]: sets the state from the pending work and returns the continuation to resume, if any. */
    fun r(): CancellableContinuation<Unit>? {
        if ((o.value as i1_2) <= i1_2.ShuttingDown) {
            snapshotInvalidations.clear()
            workContinuation = null
            return null
        }
        val work = snapshotInvalidations.isNotEmpty()
        o.value = if (e == null) (if (work) i1_2.InactivePendingWork else i1_2.Inactive) else if (work) i1_2.PendingWork else i1_2.Idle
        if (o.value != i1_2.PendingWork) return null
        return workContinuation.also { workContinuation = null }
    }
    fun deriveStateLocked(): CancellableContinuation<Unit>? = r()

    companion object {
        /** The running recomposers' infos, a persistent ordered set. */
        @JvmField val q = StateCell(m0.b_2.EMPTY)
        @JvmField val sharedStateFlow = q
    }
}
