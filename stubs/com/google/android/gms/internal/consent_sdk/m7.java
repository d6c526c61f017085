// Stand-in for a renamed UMP (consent SDK) provider; zzb() gives the provided object.
package com.google.android.gms.internal.consent_sdk;

public interface m7 {
    Object zzb();
}
