// Stand-in for AndroidX's renamed saved-state handle attacher; it records each attached model.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class n0_2 {
    public static final List<Object> attached = new ArrayList<>();

    private n0_2() {}

    public static void a(t0_2 model, Object registry, o_2 lifecycle) { attached.add(model); }
}
