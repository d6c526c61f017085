/*
 * Runs one show event on the game's callback. The callback, the ad and the kind are fixed at
 * construction, and the ad unit id is read from the ad each time run is called.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

/** Tells the game a show event of an ad: kind 0 hidden, 1 clicked, 2 shown. */
public final class ShowEventRunnable implements Runnable {
    public final MolocoUnityShowCallback showCallback;
    public final MolocoAd ad;
    public final int kind;

    public ShowEventRunnable(MolocoUnityShowCallback showCallback, MolocoAd ad, int kind) {
        this.showCallback = showCallback;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        String adUnitId = ad.getAdUnitId();
        switch (kind) {
            case 0:
                showCallback.onAdHidden(adUnitId);
                break;
            case 1:
                showCallback.onAdClicked(adUnitId);
                break;
            // Every kind other than 0 and 1 lands here, so 2 and any other value report a
            // successful show.
            default:
                showCallback.onAdShowSuccess(adUnitId);
                break;
        }
    }
}
