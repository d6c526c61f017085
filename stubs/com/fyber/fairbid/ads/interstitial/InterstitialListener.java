// Stand-in for the FairBid interstitial listener.
package com.fyber.fairbid.ads.interstitial;

public interface InterstitialListener {
}
