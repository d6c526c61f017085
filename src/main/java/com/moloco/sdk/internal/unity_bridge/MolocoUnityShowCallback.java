package com.moloco.sdk.internal.unity_bridge;

/** Implemented by the game's C# side: the events of showing an interstitial. */
public interface MolocoUnityShowCallback {
    void onAdShowSuccess(String adUnitId);

    void onAdShowFailed(String id, String error);

    void onAdClicked(String adUnitId);

    void onAdHidden(String adUnitId);
}
