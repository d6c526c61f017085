// Stand-in for a renamed Compose foundation gesture lambda; case 1 is the touch-tracking loop: run in a pointer
// scope whose events are pointer positions, each event marks the tracker pressed (c) and reports a press, and the
// end of the events marks it released (d) and reports a tap at the last position.
package v

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a0_2(private val onTap: l_2, private val scope: CoroutineScope,
           private val tracker: Any,
           private val onPress: m_2, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    private fun flag(name: String) = tracker.javaClass.getField(name).setBoolean(tracker, true)

    override suspend fun invoke(events: Any?): Any? {
        if (kind != 1) throw IllegalArgumentException("a0_2 case $kind")
        var last: Any? = null
        for (position in events as Iterable<*>) {
            flag("c")
            onPress.a(position)
            last = position
        }
        if (last != null) {
            flag("d")
            onTap.a(last)
        }
        return Unit
    }
}
