// Stand-ins for a renamed media library's text cue, its builder and a timed cue.
package cues

class Cue(@JvmField val text: CharSequence?, @JvmField val line: Float, @JvmField val lineType: Int) {
    fun buildUpon(): CueBuilder = CueBuilder(text, line, lineType)
}

class CueBuilder(var text: CharSequence?, var line: Float, var lineType: Int) {
    fun build(): Cue = Cue(text, line, lineType)
}

class TimedCue(@JvmField val cue: Cue, @JvmField val startTimeUs: Long, @JvmField val endTimeUs: Long)
