// Stand-ins for a renamed base library (Guava-style Supplier and Optional).
package base

fun interface CachedValue { fun get(): Any? }

class OptionalValue(private val held: Any?) {
    fun isPresent(): Boolean = held != null
    fun value(): Any = held ?: throw IllegalStateException("Optional.get() cannot be called on an absent value")
}
