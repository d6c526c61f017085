// Stand-ins for Coil's renamed disk LRU cache: entries that a committed edit makes readable, and snapshots.
package disk

class DiskStore {
    @JvmField val readable = HashSet<String>()
    fun snapshot(key: String): Any? = if (key in readable) key else null
}

class CacheEntry(@JvmField val key: String)

class SnapshotHandle(@JvmField val snapshot: Any)
