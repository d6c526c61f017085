// Stand-in for a renamed state check; fail always throws.
package checks

object StateChecks { @JvmStatic fun fail(message: String): Unit = throw IllegalStateException(message) }
