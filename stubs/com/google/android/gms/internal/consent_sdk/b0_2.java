// Stand-in for a renamed UMP (consent SDK) form loader.
package com.google.android.gms.internal.consent_sdk;

public class b0_2 {}
