// Stand-in for the ad SDK's interstitial ad: load, show through a listener, destroy.
package com.moloco.sdk.publisher;

public interface InterstitialAd extends AdLoad {
    void show(InterstitialAdShowListener listener);

    void destroy();
}
