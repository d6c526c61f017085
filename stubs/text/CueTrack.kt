// Stand-in for a renamed media library's subtitle (cues by time) interface.
package text

interface CueTrack {
    fun getCues(l: Long): List<Any?>
    fun getEventTime(i: Int): Long
    fun getEventTimeCount(): Int
    fun getNextEventTimeIndex(l: Long): Int
}
