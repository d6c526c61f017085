// Stand-ins for Kotlin's renamed string helpers: startsWith, trimIndent, contains, isBlank and split.
package eh

object p_2 { @JvmStatic fun V(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase) }
object j_2 { @JvmStatic fun H(s: String): String = s.trimIndent() }

/** contains, isBlank and split on chars. */
object i {
    @JvmStatic fun Y(s: String, other: String, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)
    @JvmStatic fun i0(s: String): Boolean = s.isBlank()
    @JvmStatic fun q0(s: String, delimiters: CharArray): List<String> = s.split(*delimiters)
}
