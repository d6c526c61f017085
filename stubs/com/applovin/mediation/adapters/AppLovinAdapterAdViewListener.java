// Stand-in for AppLovin's mediation ad view listener: its posted callback stores the received ad.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public AppLovinAd received;

    public static void a(AppLovinAdapterAdViewListener listener, AppLovinAd ad) { listener.received = ad; }
}
