// Stand-in for Google's Vungle banner/interstitial mediation adapter: the banner listener AdMob hands it.
package com.vungle.mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

public class VungleInterstitialAdapter implements MediationBannerAdapter {
    public MediationBannerListener bannerListener;

    public static MediationBannerListener j(VungleInterstitialAdapter adapter) {
        return adapter.bannerListener;
    }
}
