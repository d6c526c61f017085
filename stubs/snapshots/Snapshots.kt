// Stand-ins for Compose runtime snapshot types (renamed): snapshots, ids, and the observer's scope map.
package snapshots

open class Snapshot(@JvmField val id: Int, @JvmField val invalid: SnapshotIdSet?, @JvmField val readObserver: Function1<Any?, Any?>?)
class ReadonlySnapshot(id: Int, invalid: SnapshotIdSet?, readObserver: Function1<Any?, Any?>?) : Snapshot(id, invalid, readObserver)
class SnapshotIdSet

object SnapshotIds {
    @JvmField val lock = Any()
    @JvmField var nextId = 1
}

/** The scopes that read one value. */
class ScopeSet {
    @JvmField var size = 0
    @JvmField var values: Array<Any?> = arrayOfNulls(4)
}

/** value -> scopes that read it; find gives the value's index or -1. */
class ScopeMap {
    private val keys = ArrayList<Any?>()
    private val sets = ArrayList<ScopeSet>()
    fun find(value: Any?): Int = keys.indexOfFirst { it === value }
    fun scopeSetAt(index: Int): ScopeSet = sets[index]
    fun add(value: Any?, scope: Any) {
        var i = find(value)
        if (i < 0) { keys.add(value); sets.add(ScopeSet()); i = keys.size - 1 }
        val s = sets[i]
        for (j in 0 until s.size) if (s.values[j] === scope) return
        if (s.size == s.values.size) s.values = s.values.copyOf(s.size * 2)
        s.values[s.size++] = scope
    }
}

/** One observed callback's map: the scopes reading each value, the invalidated scopes, and onChanged. */
class ObservedScopeMap(@JvmField val onChanged: Function1<Any?, Any?>) {
    @JvmField val valueToScopes = ScopeMap()
    @JvmField val invalidated = LinkedHashSet<Any?>()
    @JvmField var currentScope: Any? = null
}
