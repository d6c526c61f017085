// Stand-in for Unity Ads' implementation: its posted load report calls the listener it is handed.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;

public final class UnityAdsImplementation {
    public static void b(IUnityAdsLoadListener listener, String placementId) { listener.onUnityAdsAdLoaded(placementId); }
}
