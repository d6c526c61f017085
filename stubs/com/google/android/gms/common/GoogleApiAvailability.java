// Stand-in for Play services' GoogleApiAvailability: only the client version code.
package com.google.android.gms.common;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}
