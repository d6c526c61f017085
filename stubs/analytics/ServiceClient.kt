// Stand-in for Google measurement's renamed service client: runs tasks and keeps the upload statuses they store.
package analytics

class ServiceClient {
    @JvmField val uploadStatuses = ArrayList<UploadStatusRecord>()

    fun checkOnWorkerThread() {}

    fun checkInitialized() {}

    fun buildCallInfo(full: Boolean): Any? = full

    fun execute(task: Runnable) = task.run()
}

/** A service call; case 7 stores an upload status record. */
class ServiceTask(private val client: ServiceClient, @JvmField val info: Any?, private val record: Any?,
                  @JvmField val flag: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            7 -> client.uploadStatuses.add(record as UploadStatusRecord)
            else -> throw UnsupportedOperationException("task $kind")
        }
    }
}
