// Stand-ins for Compose runtime pieces: a composer that records calls, a read tracker, effect types and the frame clock.
package runtime

import android.view.Choreographer

open class Composer {
    @JvmField var skipping = false
    @JvmField var skipped = 0
    /** What composable bodies emitted or called, in order. */
    @JvmField val calls = ArrayList<Any?>()
    fun isSkipping(): Boolean = skipping
    fun skipToGroupEnd() { skipped++ }
}

open class ComposeTracker {
    @JvmField val reads = ArrayList<Any?>()
    open fun recordAccess(value: Any?) { reads.add(value) }
}

class DisposableEffectScope
class EffectOwner

object FrameClock {
    @JvmStatic val choreographer: Choreographer by lazy { Choreographer.getInstance() }
}
