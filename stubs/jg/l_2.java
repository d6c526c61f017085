// Stand-in for Kotlin's collections helpers (renamed): k0 is firstOrNull.
package jg;

import java.util.List;

public final class l_2 {
    public static Object k0(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
