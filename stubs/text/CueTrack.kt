// Stand-in for a renamed media library's subtitle (cues by time) interface.
package text

interface CueTrack {
    fun getCues(timeUs: Long): List<Any?>
    fun getEventTime(index: Int): Long
    fun getEventTimeCount(): Int
    fun getNextEventTimeIndex(timeUs: Long): Int
}
