package app.core

/** A loaded flag snapshot and the status telling where it came from. */
class FlagSnapshot(@JvmField val snapshot: Any?, @JvmField val reason: androidx.core.view.v_2)
