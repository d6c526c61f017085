// Stand-in for a renamed UMP (consent SDK) module holding the application.
package com.google.android.gms.internal.consent_sdk;

public class h6 {
    public Object b;

    public h6(Object application) { b = application; }
}
