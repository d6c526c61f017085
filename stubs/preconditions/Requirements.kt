// Stand-in for a renamed requirement check; fail always throws.
package preconditions

object Requirements { @JvmStatic fun fail(message: String): Unit = throw IllegalArgumentException(message) }
