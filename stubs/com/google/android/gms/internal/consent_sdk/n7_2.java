// Stand-in for a renamed UMP (consent SDK) provider interface.
package com.google.android.gms.internal.consent_sdk;

public interface n7_2 {
    Object zzb();
}
