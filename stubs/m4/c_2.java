// Stand-in for WorkManager's Constraints (renamed): network type, charging, idle, battery, storage,
// trigger delays and content-uri triggers.
package m4;

import java.util.Collections;
import java.util.Set;

/**
 * This stub has no equals, so two instances with the same fields compare unequal, unlike
 * WorkManager's Constraints, which compares its fields.
 */
public final class c_2 {
    public static final c_2 i = new c_2(1, false, false, false, false, -1L, -1L, Collections.emptySet());
    public final int a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final long f;
    public final long g;
    public final Set h;

    public c_2(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow,
            boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.a = requiredNetworkType;
        this.b = requiresCharging;
        this.c = requiresDeviceIdle;
        this.d = requiresBatteryNotLow;
        this.e = requiresStorageNotLow;
        this.f = contentTriggerUpdateDelayMillis;
        this.g = contentTriggerMaxDelayMillis;
        this.h = contentUriTriggers;
    }
}
