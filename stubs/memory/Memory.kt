// Stand-ins for Coil's renamed memory cache: key, cached value, strong cache and weak reference table.
package memory

import android.graphics.Bitmap
import java.lang.ref.WeakReference

data class CacheKey(@JvmField val key: String, @JvmField val extras: Map<String, String>)

class CachedBitmap(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any?>)

/**
 * This is an unbounded HashMap with no eviction, unlike Coil's strong memory cache, which is a
 * size-limited LRU cache.
 */
class StrongCache {
    @JvmField val values = HashMap<CacheKey, CachedBitmap>()
    fun lookup(key: CacheKey): CachedBitmap? = values[key]
}

class WeakEntry(bitmap: Bitmap, @JvmField val extras: Map<String, Any?>) {
    @JvmField val bitmapReference = WeakReference(bitmap)
}

class WeakTable {
    @JvmField val entries = LinkedHashMap<CacheKey, ArrayList<WeakEntry>>()
    @JvmField var operationCount = 0

    fun cleanUp() {
        operationCount = 0
        entries.values.forEach { list -> list.removeAll { it.bitmapReference.get() == null } }
        entries.values.removeAll { it.isEmpty() }
    }
}

class MemoryStore {
    @JvmField val strongCache = StrongCache()
    @JvmField val weakTable = WeakTable()
}
