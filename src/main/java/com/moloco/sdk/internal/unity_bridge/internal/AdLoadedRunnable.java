package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

/** Tells the game that the placement's interstitial is loaded (the bridge posts kind 1). */
public final class AdLoadedRunnable implements Runnable {
    public final MolocoUnityLoadCallback loadCallback;
    public final String placementId;
    public final int kind;

    public AdLoadedRunnable(MolocoUnityLoadCallback loadCallback, String placementId, int kind) {
        this.loadCallback = loadCallback;
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public void run() {
        loadCallback.onAdLoadSuccess(placementId);
    }
}
