// Stand-in for the ad SDK's loadable ad: load for an ad unit, report through a listener.
package com.moloco.sdk.publisher;

public interface AdLoad {
    void load(String adUnitId, Listener listener);

    boolean isLoaded();

    interface Listener {
        void onAdLoadSuccess(MolocoAd molocoAd);

        void onAdLoadFailed(MolocoAdError molocoAdError);
    }
}
