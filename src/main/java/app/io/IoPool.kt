package app.io

import android.graphics.Bitmap
import app.memcache.CacheKey
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.charset.Charset

object PoolLimits {
    /** The pool stops taking arrays back once the bytes it holds would reach this. */
    @JvmField
    val maxTotal = 1024 * 1024
}

/** Shared pool of byte arrays that stream readers borrow and hand back. */
class BufferPool private constructor() {
    @JvmField
    var total = 0

    @JvmField
    val arrays = ArrayDeque<ByteArray>()

    /** A pooled array, or a new one of [size] bytes when the pool is empty. */
    fun take(size: Int): ByteArray = synchronized(this) {
        arrays.removeLastOrNull()?.also { total -= it.size }
    } ?: ByteArray(size)

    companion object {
        @JvmField
        val instance = BufferPool()
    }
}

/** Reads [stream] as text in [charset] through a byte buffer borrowed from [BufferPool]. */
class StreamReader(@JvmField val stream: InputStream, @JvmField val charset: Charset) {
    @JvmField
    val buffer: ByteBuffer = ByteBuffer.wrap(BufferPool.instance.take(8192))
}

/** Bitmaps held by weak references, with their extras and byte size. */
class WeakCache {
    private class Entry(val bitmap: WeakReference<Bitmap>, val extras: Map<String, Any>?, val size: Int)

    private val entries = HashMap<CacheKey, Entry>()

    @Synchronized
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>?, size: Int) {
        entries[key] = Entry(WeakReference(bitmap), extras, size)
    }

    @Synchronized
    fun get(key: CacheKey): Bitmap? = entries[key]?.bitmap?.get()
}
