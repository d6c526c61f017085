// Stand-in for Google measurement's renamed queued upload batch.
package analytics

class UploadBatch(@JvmField val id: Long)
