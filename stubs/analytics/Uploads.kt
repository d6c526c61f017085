// Stand-ins for Google measurement's renamed upload rows, statuses, flags and scheduler.
package analytics

class UploadRow(@JvmField val rowId: Long, @JvmField val timestamp: Long)

enum class UploadStatus(@JvmField val code: Int) { SUCCESS(1), BACKOFF(2), FAILURE(3) }

class UploadStatusRecord(@JvmField val rowId: Long, @JvmField val code: Int, @JvmField val timestamp: Long)

class FlagValue(@JvmField var value: Any?) {
    fun get(context: Any?): Any? = value
}

object AnalyticsFlags {
    @JvmField val backoffStatusCodes = FlagValue("429,503")
    @JvmField val USE_ELAPSED_REALTIME = FlagValue(false)
}

class UploadScheduler(@JvmField val runtime: Any?) {
    /**
     * Empty; measurement's own check throws off its worker thread.
     */
    fun checkOnWorkerThread() {}
}
