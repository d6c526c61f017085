// Stand-in for Kotlin's renamed collections helpers.
package ti

object b_2 {
    /** listOf(vararg). */
    @JvmStatic fun C(items: Array<out Any?>): List<Any?> = items.toList()
    /** coerceIn(min, max). */
    @JvmStatic fun q(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
