// Stand-in for a renamed error helper; it always throws.
package errors

object Errors {
    @JvmStatic fun illegalState(message: String): Unit = throw IllegalStateException(message)
}

/** fail(message): always throws IllegalStateException. */
object Checks {
    @JvmStatic fun fail(message: String): Unit = throw IllegalStateException(message)
}
