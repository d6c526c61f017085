package com.moloco.sdk.internal.unity_bridge;

/** Implemented by the game's C# side: the result of loading an interstitial for a placement. */
public interface MolocoUnityLoadCallback {
    void onAdLoadSuccess(String placementId);

    void onAdLoadFailed(String placementId, String error);
}
