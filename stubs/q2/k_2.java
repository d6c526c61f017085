// Stand-in for AndroidX ResourcesCompat's shared state (renamed): the cache lock (c), the ColorStateList cache by
// key (b) and a per-thread TypedValue (a).
package q2;

import android.util.TypedValue;

import java.util.Map;
import java.util.WeakHashMap;

public final class k_2 {
    public static final Object c = new Object();
    public static final Map<i, Object> b = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> a = new ThreadLocal<>();
}
