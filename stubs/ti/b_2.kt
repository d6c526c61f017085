// Stand-in for a renamed helper that reads a JSON array's elements as a list.
package ti

object b_2 {
    /** A JSON array's elements as a list (parsed with Gson). */
    @JvmStatic fun B(json: String): List<Any?> = com.google.gson.Gson().fromJson(json, List::class.java)
}
