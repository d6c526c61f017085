// Stand-in for Compose runtime's snapshot globals (renamed): lock b, apply observers f (Function2 of changed set and
// snapshot), current global snapshot h; a() advances the global snapshot and notifies the observers of its changes; f(block) does the same.
package q0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class n_2 {
    public static final Object b = new Object();
    public static final List<Object> f = new ArrayList<>();
    public static final AtomicReference<Object> h = new AtomicReference<>(new b_2(1));

    /** advanceGlobalSnapshot(block): the block (an empty observer here) is not run. */
    public static void f(Object block) {
        a();
    }

    @SuppressWarnings("unchecked")
    public static void a() {
        b_2 previous;
        List<Object> observers;
        synchronized (b) {
            previous = (b_2) h.get();
            h.set(new b_2(previous.id + 1));
            observers = new ArrayList<>(f);
        }
        Set<Object> changed = previous.g;
        if (changed == null || changed.isEmpty()) return;
        for (Object o : observers) ((kotlin.jvm.functions.Function2<Object, Object, Object>) o).invoke(changed, previous);
    }
}
