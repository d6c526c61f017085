/*
 * Handles the result of creating an interstitial ad for one placement and decides whether to
 * report failure, reuse an already loaded cached ad, or start a load. Creation errors and cache
 * hits are reported straight back. Otherwise loading starts with an InterstitialLoadListener,
 * which stores the ad in the shared InterstitialAdCache when the load succeeds. Every outcome
 * reaches the MolocoUnityLoadCallback through a runnable posted to the Handler, so the callback
 * runs on that Handler's thread and not on the caller's.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdLoadResultHandler implements Function2 {
    public final Handler handler;
    public final String placementId;
    public final InterstitialAdCache adCache;
    public final String adUnitId;
    public final MolocoUnityLoadCallback loadCallback;

    public AdLoadResultHandler(Handler handler, InterstitialAdCache adCache, String placementId, String adUnitId, MolocoUnityLoadCallback loadCallback) {
        this.handler = handler;
        this.adCache = adCache;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.loadCallback = loadCallback;
    }

    @Override
    public final Object invoke(Object createdAd, Object createError) {
        InterstitialAd interstitialAd = (InterstitialAd) createdAd;
        MolocoAdError.AdCreateError adCreateError = (MolocoAdError.AdCreateError) createError;
        // A non-null error wins and the created ad is ignored. Type 0 makes the posted
        // CallbackRunnable call onAdLoadFailed with the placement id and the error's text.
        if (adCreateError != null) {
            this.handler.post(new CallbackRunnable(0, this.loadCallback, this.placementId, adCreateError));
        } else {
            // getClass() on null throws NullPointerException, so a success result without an ad
            // fails here before the cache is touched.
            interstitialAd.getClass();
            InterstitialAdCache cache = this.adCache;
            cache.getClass();
            InterstitialAd cachedAd = (InterstitialAd) cache.ads.get(this.placementId);
            // With no cached ad for this placement, the new ad is loaded straight away.
            if (cachedAd == null) {
                InterstitialLoadListener interstitialLoadListener = new InterstitialLoadListener(cache, this.placementId, interstitialAd, this.handler, this.loadCallback);
                interstitialAd.load(this.adUnitId, interstitialLoadListener);
            } else if (cachedAd.isLoaded()) {
                // A cached ad that is already loaded is kept and the newly created one is
                // destroyed, so the placement keeps a single live ad.
                interstitialAd.destroy();
                this.handler.post(new AdLoadedRunnable(this.loadCallback, this.placementId, 1));
            } else {
                // The stale cached ad is destroyed, but its map entry stays until the new load
                // succeeds and the listener overwrites it.
                cachedAd.destroy();
                InterstitialAdCache cache2 = this.adCache;
                cache2.getClass();
                InterstitialLoadListener interstitialLoadListener2 = new InterstitialLoadListener(cache2, this.placementId, interstitialAd, this.handler, this.loadCallback);
                interstitialAd.load(this.adUnitId, interstitialLoadListener2);
            }
        }
        // Function2 must return a value, and Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
