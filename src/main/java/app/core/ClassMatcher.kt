package app.core

/** Decides where a field walk starts: any class when no classes are given, else only the listed ones. */
object ClassMatcher {
    @JvmStatic fun matches(type: Class<*>, accepted: List<Any?>?): Boolean = accepted == null || accepted.contains(type)
}
