// Stand-ins for a renamed media library's timestamp adjuster, precondition checks and platform helpers.
package playback

import android.os.Build

class TimestampShifter(private val firstSampleUs: Long) {
    @JvmField var lastUnadjustedUs: Long = -9223372036854775807L
    @JvmField var offsetUs: Long = -9223372036854775807L

    fun firstSampleTimestampUs(): Long = firstSampleUs
}

object StateChecks {
    @JvmStatic fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()

    @JvmStatic fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }
}

object Compat {
    @JvmField val sdkInt: Int = Build.VERSION.SDK_INT

    /** Index of the first element above [value] (or equal to it when [inclusive]). */
    @JvmStatic fun searchCeil(array: LongArray, value: Long, inclusive: Boolean): Int {
        var index = java.util.Arrays.binarySearch(array, value)
        if (index < 0) return index.inv()
        while (++index < array.size && array[index] == value) { }
        return if (inclusive) index - 1 else index
    }
}
