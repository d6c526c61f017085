// Stand-in for Kotlin's renamed collections helpers.
package ti

object b_2 {
    /** listOf(vararg). */
    @JvmStatic fun C(items: Array<out Any?>): List<Any?> = items.toList()
    /** coerceIn(min, max). */
    @JvmStatic fun q(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
    /** A JSON array's elements as a list (parsed with Gson). */
    @JvmStatic fun B(json: String): List<Any?> = com.google.gson.Gson().fromJson(json, List::class.java)
}
