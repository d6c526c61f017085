// Stand-in for the Google mediation adapter for Pangle: its log tag and error domain.
package com.google.ads.mediation.pangle;

public class PangleMediationAdapter {
    public static final String TAG = "PangleMediationAdapter";
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.pangle";
}
