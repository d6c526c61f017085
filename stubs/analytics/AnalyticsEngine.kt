// Stand-in for Google measurement's renamed upload engine: queue database, network state and upload bookkeeping.
package analytics

class AnalyticsEngine(@JvmField val database: QueueDatabase, @JvmField val network: NetworkMonitor) {
    private val scheduler = UploadScheduler(null)
    private val logger = AnalyticsLogger()
    @JvmField var uploading = false
    @JvmField val uploadsStarted = ArrayList<String?>()
    @JvmField var scheduledRuns = 0
    @JvmField var finishedUploads = 0

    fun scheduler(): UploadScheduler = scheduler
    fun ensureReady() {}
    fun logger(): AnalyticsLogger = logger
    fun uploadFor(appId: String?) { uploadsStarted.add(appId) }
    fun scheduleNext() { scheduledRuns++ }
    fun onUploadFinished() { finishedUploads++ }

    companion object {
        @JvmStatic fun requireInitialized(component: Any?) = AnalyticsRuntime.ensureInitialized(component)
    }
}

/** Queued batches by id, with the app id each belongs to, and the ids marked failed. */
class QueueDatabase {
    @JvmField val batches = LinkedHashMap<Long, String?>()
    @JvmField val failed = HashSet<Long>()

    fun deleteQueuedBatch(id: Long) { batches.remove(id) }
    fun hasQueuedBatches(appId: String?): Boolean = batches.containsValue(appId)
    fun markBatchFailed(id: Long) { failed.add(id) }
}

class NetworkMonitor(@JvmField var connected: Boolean) {
    fun isConnected(): Boolean = connected
}
