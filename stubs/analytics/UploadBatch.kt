// Stand-in for Google measurement's renamed queued upload batch.
package analytics

class UploadBatch(@JvmField val id: Long) {
    @JvmField var events: Any? = null
    @JvmField var entries: Any? = null
    @JvmField var reporter: Any? = null
}
