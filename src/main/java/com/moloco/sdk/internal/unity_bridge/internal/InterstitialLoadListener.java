/*
 * Receives the outcome of loading one interstitial ad and forwards it to the Unity load callback
 * on the given Handler. On success it records the loaded ad in the shared cache under its
 * placement id, which is the map AdLoadResultHandler reads before starting another load.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialLoadListener implements AdLoad.Listener {
    public final InterstitialAd ad;
    public final InterstitialAdCache adCache;
    public final Handler handler;
    public final MolocoUnityLoadCallback loadCallback;
    public final String placementId;

    public InterstitialLoadListener(InterstitialAdCache adCache, String placementId, InterstitialAd interstitialAd, Handler handler, MolocoUnityLoadCallback loadCallback) {
        this.adCache = adCache;
        this.placementId = placementId;
        this.ad = interstitialAd;
        this.handler = handler;
        this.loadCallback = loadCallback;
    }

    /**
     * The error is null-checked, then passed through a type 0 CallbackRunnable that calls
     * onAdLoadFailed with the placement id.
     */
    @Override
    public final void onAdLoadFailed(MolocoAdError molocoAdError) {
        molocoAdError.getClass();
        this.handler.post(new CallbackRunnable(0, this.loadCallback, this.placementId, molocoAdError));
    }

    @Override
    public final void onAdLoadSuccess(MolocoAd molocoAd) {
        molocoAd.getClass();
        InterstitialAdCache cache = this.adCache;
        cache.getClass();
        // Stores the ad this listener was built with, not the MolocoAd argument, and replaces any
        // earlier ad under the same placement id.
        cache.ads.put(this.placementId, this.ad);
        this.handler.post(new AdLoadedRunnable(this.loadCallback, this.placementId, 1));
    }
}
