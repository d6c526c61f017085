// Stand-in for a renamed UMP (consent SDK) consent storage.
package com.google.android.gms.internal.consent_sdk;

public class b_2 {}
