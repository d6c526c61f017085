// Stand-in for renamed precondition helpers; both always throw.
package checks

object Checks {
    @JvmStatic fun invalidArgument(message: String): Unit = throw IllegalArgumentException(message)

    @JvmStatic fun unreachable(): Unit = throw IllegalStateException("unreachable")
}
