// Stand-ins for Compose UI platform classes beside the merged lambdas (renamed): composable bodies, owner nodes,
// effect results and the frame callback.
package androidx.compose.ui.platform

import android.view.Choreographer
import runtime.Composer

/** Composable lambdas: a(changed, composer) records the call on the composer. */
class b_2 { fun a(changed: Int, composer: Composer) { composer.calls.add(this) } }
class a1_2 { fun a(changed: Int, composer: Composer) { composer.calls.add(this) } }

/** Layout node: b holds the nodes still attached to its owner. */
class a2_2 { @JvmField val b: MutableCollection<Any?> = ArrayList() }

/** Snapshot observer of an owner: a(target, onChanged, block) runs the block and remembers the observation. */
class OwnerSnapshotObserver {
    @JvmField val observed = ArrayList<Any?>()
    fun a(target: Any?, onChanged: Any?, block: Function0<*>) { observed.add(target); block.invoke() }
}
class NodeOwner { @JvmField val snapshotObserver = OwnerSnapshotObserver() }

/** Node placement: d is its owner, y the onChanged callback for re-observing. */
class b0_2(@JvmField val d: NodeOwner, @JvmField val y: Any?)

class e1_2
/** DisposableEffect result. */
class h0_2(@JvmField val a: e1_2)

/** Choreographer frame callback: hands the frame time to the callback it holds. */
class p0_2(@JvmField val a: Function1<Long, Any?>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) { a.invoke(frameTimeNanos) }
}
