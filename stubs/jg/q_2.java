// Stand-in for Kotlin's collections helpers (renamed): c0 is addAll.
package jg;

import java.util.Collection;

public final class q_2 {
    public static boolean c0(Iterable elements, Collection target) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= target.add(element);
        }
        return changed;
    }
}
