// Stand-in for a renamed immutable list (Guava-style), with its shared empty instance.
package collect

class FixedList<T>(items: List<T>) : List<T> by items {
    companion object {
        @JvmField val EMPTY = FixedList<Any?>(emptyList())
    }
}
