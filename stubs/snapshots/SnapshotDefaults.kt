// Stand-in for a renamed default flag-snapshot settings value.
package snapshots

object SnapshotDefaults {
    @JvmField val DEFAULT: Any = Any()
}
