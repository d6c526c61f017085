package app.vector

/** An array-backed list: [content] holds [size] elements from index 0. */
class GrowableVector<T> {
    lateinit var content: Array<out Any?>

    @JvmField
    var size = 0

    @Suppress("UNCHECKED_CAST")
    fun removeAt(index: Int): T? {
        val items = content as Array<Any?>
        val removed = items[index]
        System.arraycopy(items, index + 1, items, index, size - index - 1)
        items[--size] = null
        return removed as T?
    }
}
