package app.pointer

import app.layout.Coordinates
import app.support.MultiHolder
import com.google.android.gms.internal.ads.mf_2

/** The pointer-input modifier a hit node stands for. */
interface PointerInputNode {
    val isAttached: Boolean

    fun onCancelPointerInput()
}

/** A node on a pointer's hit path: the pointers that hit it and its child nodes. */
open class HitNode(@JvmField val modifierNode: PointerInputNode) {
    @JvmField
    val pointerIds = ArrayList<Long>()

    @JvmField
    val children = MultiHolder(25)

    /** Cancels the pointer input of every child, then of this node. */
    fun dispatchCancel() {
        @Suppress("UNCHECKED_CAST")
        val vector = children.target as app.vector.GrowableVector<*>
        for (i in 0 until vector.size) (vector.content[i] as HitNode).dispatchCancel()
        modifierNode.onCancelPointerInput()
    }

    fun removeDetachedNodes() = children.removeDetachedNodes()

    /** Whether any child changed while building its cache. */
    open fun buildCache(indices: LinkedHashMap<Int?, Int?>, coordinates: Coordinates, event: mf_2, inBounds: Boolean): Boolean =
        children.buildCache(indices, coordinates, event, inBounds)
}
