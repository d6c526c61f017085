// Stand-in for Kotlin's renamed collections helpers.
package ti

object b_2 {
    /** coerceIn(min, max). */
    @JvmStatic fun q(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
    /** A JSON array's elements as a list (parsed with Gson). */
    @JvmStatic fun B(json: String): List<Any?> = com.google.gson.Gson().fromJson(json, List::class.java)
}
