/*
 * Resolves one view-tree step from a View, chosen by i. The shared instances j, k, l and m fix i
 * at 0 to 3, so callers can pass a ready-made one-argument function.
 */
package androidx.lifecycle

import android.view.View
import com.davestudio.mika.R
import kotlin.jvm.internal.Lambda

// View-tree lookups: parent view (0 and 2), lifecycle owner tag (1), view-model store owner tag (3).
public class z0_2(
    arity: Int,
    @JvmField public val i: Int,
) : Lambda<Any?>(arity), Function1<View, Any?> {
    /**
     * Safe casts make each branch return null instead of throwing when the parent is not a View or
     * the tag is missing or of another type. Any i other than 0, 1 or 2 falls to the view-model
     * branch.
     */
    override fun invoke(view: View): Any? =
        when (i) {
            0 -> view.parent as? View
            1 -> view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            2 -> view.parent as? View
            else -> view.getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
        }

    public companion object {
        @JvmField
        public val j: z0_2 = z0_2(1, 0)

        @JvmField
        public val k: z0_2 = z0_2(1, 1)

        @JvmField
        public val l: z0_2 = z0_2(1, 2)

        @JvmField
        public val m: z0_2 = z0_2(1, 3)
    }
}
