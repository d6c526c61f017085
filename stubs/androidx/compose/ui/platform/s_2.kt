// Stand-in for a Compose UI merged no-argument lambda (renamed): case 25 sends a SnapshotStateObserver's change
// notifications, case 13 disposes a registration, case 3 compiles a Room shared statement; the (node, placement) form is a node's observeReads block.
package androidx.compose.ui.platform

import collection.ObjectVector
import com.google.android.gms.internal.consent_sdk.x_2
import snapshots.ObservedScopeMap

class s_2(@JvmField val captured: Any?, @JvmField val caseId: Int) : Function0<Any?> {
    constructor(node: a2_2, placement: b0_2) : this(arrayOf(node, placement), -1)

    override fun invoke(): Any? {
        when (caseId) {
            25 -> {
                val vector = (captured as x_2).d as ObjectVector
                val maps = synchronized(vector) { vector.content.copyOf(vector.size) }
                for (m in maps) {
                    val map = m as ObservedScopeMap
                    val scopes = synchronized(vector) { map.invalidated.toList().also { map.invalidated.clear() } }
                    scopes.forEach { map.onChanged.invoke(it) }
                }
            }
            13 -> (captured as Function0<*>).invoke()
            // Room's shared statement (main code, so reached by name) compiles its query on its database.
            3 -> {
                val shared = Class.forName("androidx.room.SharedSQLiteStatement")
                val db = shared.getField("mDatabase").get(captured) as androidx.room.RoomDatabase
                return db.compileStatement(shared.getMethod("createQuery").invoke(captured) as String)
            }
            -1 -> {}
            else -> throw IllegalArgumentException("s_2 case $caseId")
        }
        return Unit
    }
}
