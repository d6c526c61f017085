// Stand-in for a renamed merged comparator; case 8 orders timed cues by start time.
package sorting

import cues.TimedCue

class OrderComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        8 -> (a as TimedCue).startTimeUs.compareTo((b as TimedCue).startTimeUs)
        else -> throw UnsupportedOperationException("comparator $kind")
    }
}
