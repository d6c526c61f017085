// Stand-in for the Google Mobile Ads mediation rewarded-ad callback (this SDK's reward call takes no item).
package com.google.android.gms.ads.mediation;

public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward();
}
