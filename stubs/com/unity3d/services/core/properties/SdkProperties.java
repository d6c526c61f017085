// Stand-in for Unity Ads' SDK properties: its deferred initialization reports call the listener
// they are handed.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class SdkProperties {
    public static void a(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String message) {
        listener.onInitializationFailed(error, message);
    }

    public static void b(IUnityAdsInitializationListener listener, String message) {
        listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, message);
    }

    public static void c(com.unity3d.ads.InitializationListener listener, String message) {
        listener.onSdkInitializationFailed(message);
    }
}
