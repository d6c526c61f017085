// Stand-in for the Google Mobile Ads mediation native-ad callback (video events only).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback {
    void onVideoPlay();

    void onVideoPause();

    void onVideoComplete();

    void onVideoMute();

    void onVideoUnmute();
}
