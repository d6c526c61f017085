package app.fail

object Failures {
    /** Raised where a `when` over a closed set of types meets none of them. */
    @JvmStatic
    fun unexpectedBranch(): Nothing = throw IllegalStateException("Unexpected branch")
}
