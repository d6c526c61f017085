// Stand-in for AndroidX ViewModelStore (renamed): models by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class x0_2 {
    public final LinkedHashMap<String, t0_2> a = new LinkedHashMap<>();
}
