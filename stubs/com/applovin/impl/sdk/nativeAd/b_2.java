// Stand-in for AppLovin's native ad loader: its posted callback stores the loaded ad.
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public AppLovinNativeAdImpl loaded;

    public static void e(b_2 loader, AppLovinNativeAdImpl ad) { loader.loaded = ad; }
}
