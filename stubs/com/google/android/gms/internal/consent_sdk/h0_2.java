// Stand-in for a renamed UMP (consent SDK) main-thread executor provider.
package com.google.android.gms.internal.consent_sdk;

public final class h0_2 {
    public static final h0_2 b = new h0_2();
}
