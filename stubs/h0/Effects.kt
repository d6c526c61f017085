// Stand-ins for Compose runtime effects and state (renamed): the empty slot marker, LaunchedEffect and its
// running effect, mutableStateOf and the structural-equality policy.
package h0

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Composer.Empty */
object i { @JvmField val a = Any() }

/** The structural-equality policy e; also RecomposerInfoImpl, one per recomposer, which b(info) removes from the running ones. */
class t0_2 {
    companion object {
        @JvmField val e = Any()

        @JvmStatic fun b(info: t0_2) {
            while (true) {
                val current = l1_2.q.getValue() as m0.b_2
                val updated = current.remove(info)
                if (current === updated || l1_2.q.i(current, updated)) return
            }
        }
    }
}

/** A plain mutable state. */
class StateValue(private var v: Any?) : w0_2 {
    override fun getValue(): Any? = v
    override fun setValue(value: Any?) { v = value }
}

/** LaunchedEffectImpl: runs the effect while remembered (a), cancels it when forgotten (b). */
class r0_2(private val context: CoroutineContext, private val effect: Any?) {
    @JvmField var job: Job? = null
    fun a() { job = coroutines.CoroutineCalls.launch(CoroutineScope(context), null, effect, 0) }
    fun b() { job?.cancel() }
}

object x_2 {
    /** LaunchedEffect(key) { effect } */
    @JvmStatic fun d(composer: w_2, key: Any?, effect: Function2<*, *, *>) {
        val context = composer.b.f()
        val changed = composer.e(key)
        if (composer.y() === i.a || changed) composer.b0(r0_2(context, effect))
    }

    /** mutableStateOf */
    @JvmStatic fun z(value: Any?, policy: Any?): w0_2 = StateValue(value)
}
