// Stand-in for a renamed UMP (consent SDK) null check.
package com.google.android.gms.internal.consent_sdk;

public final class j0_2 {
    private j0_2() {}

    public static Object c(Object value) {
        if (value == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
