/*
 * Checks four lookups held in z0_2's static fields. j and l return a view's parent, or null for a
 * view with no parent. k and m return the lifecycle owner and view-model store owner tagged on the
 * view itself, with null when the tag is absent. A tag holding an object of another type also
 * reads as null rather than failing a cast.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;

import com.davestudio.mika.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class z0_2Test {
    @Test
    public void parentAndOwnerLookupsByViewTreeTags() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View child = new View(parent.getContext());
        parent.addView(child);
        LifecycleOwner owner = new LifecycleOwner() {};
        ViewModelStoreOwner store = new ViewModelStoreOwner() {};
        child.setTag(R.id.view_tree_lifecycle_owner, owner);
        child.setTag(R.id.view_tree_view_model_store_owner, store);
        assertSame(parent, z0_2.j.invoke(child));
        assertSame(parent, z0_2.l.invoke(child));
        assertNull(z0_2.j.invoke(parent));
        assertSame(owner, z0_2.k.invoke(child));
        assertSame(store, z0_2.m.invoke(child));
        assertNull(z0_2.k.invoke(parent));
        parent.setTag(R.id.view_tree_view_model_store_owner, "not an owner");
        assertNull(z0_2.m.invoke(parent));
    }
}
