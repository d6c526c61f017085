// Stand-ins for Compose runtime's renamed persistent ordered set (b_2: first a, last b, links map c), its links
// (a_2: previous a, next b) and the persistent map behind it; n0.b_2.a marks the end of the chain.
package m0

/** Persistent map: a(key, value) gives a new map with the entry. */
class PersistentMap(private val m: Map<Any?, Any?> = emptyMap()) {
    fun containsKey(key: Any?): Boolean = m.containsKey(key)
    operator fun get(key: Any?): Any? = m[key]
    fun a(key: Any?, value: Any?): PersistentMap = PersistentMap(m + (key to value))
    fun remove(key: Any?): PersistentMap = PersistentMap(m - key)
    val size: Int get() = m.size
}

class a_2(@JvmField val a: Any?, @JvmField val b: Any?)

class b_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: PersistentMap) {
    fun isEmpty(): Boolean = c.size == 0
    fun contains(element: Any?): Boolean = c.containsKey(element)

    /** The set without [element], its neighbours relinked. */
    fun remove(element: Any?): b_2 {
        val links = c[element] as a_2? ?: return this
        var map = c.remove(element)
        val end = n0.b_2.a
        if (links.a !== end) map = map.a(links.a, a_2((map[links.a] as a_2).a, links.b))
        if (links.b !== end) map = map.a(links.b, a_2(links.a, (map[links.b] as a_2).b))
        val first = if (links.a === end) links.b else a
        val last = if (links.b === end) links.a else b
        return if (map.size == 0) EMPTY else b_2(first, last, map)
    }

    companion object {
        @JvmField val EMPTY = b_2(n0.b_2.a, n0.b_2.a, PersistentMap())
    }
}
