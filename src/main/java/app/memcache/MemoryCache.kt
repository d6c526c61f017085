package app.memcache

import android.graphics.Bitmap

/** Key of an image in the memory cache. */
data class CacheKey(@JvmField val key: String)

/** An image held by the memory cache. */
class CacheValue(@JvmField val bitmap: Bitmap, @JvmField val extras: Map<String, Any>?)

interface MemoryCache {
    fun get(key: CacheKey): CacheValue?

    fun set(key: CacheKey, bitmap: Bitmap, args: Map<String, Any>?)

    fun clearMemory()

    fun trimMemory(level: Int)
}
