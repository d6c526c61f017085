package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.publisher.InterstitialAd;

import java.util.concurrent.ConcurrentHashMap;

/** The loaded interstitial of each placement; written by SDK callbacks, read by the game's calls. */
public final class InterstitialAdCache {
    public final ConcurrentHashMap<String, InterstitialAd> ads = new ConcurrentHashMap<>();
}
