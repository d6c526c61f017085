// Stand-in for the Google Mobile Ads mediation banner adapter (type only).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
