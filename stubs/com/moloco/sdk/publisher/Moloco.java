// Stand-in for the ad SDK's entry and ad serving: initialize with an app key, create interstitials
// that load for any non-empty ad unit and report shown, clicked and hidden when shown.
package com.moloco.sdk.publisher;

import kotlin.jvm.functions.Function2;

public final class Moloco {
    static volatile boolean initialized;

    public static void initialize(String appKey, MolocoInitializationListener listener) {
        initialized = appKey != null && !appKey.isEmpty();
        listener.onMolocoInitializationStatus(initialized, initialized ? "Initialized" : "Empty app key");
    }

    public static void createInterstitial(String adUnitId, Function2<? super InterstitialAd, ? super MolocoAdError.AdCreateError, ?> callback) {
        if (initialized) {
            callback.invoke(new Interstitial(), null);
        } else {
            callback.invoke(null, new MolocoAdError.AdCreateError(adUnitId, "SDK is not initialized"));
        }
    }

    /** The SDK's states and its per-ad config, as plain named values. */
    public static final class State {
        public final String name;

        State(String name) {
            this.name = name;
        }
    }

    public static State createDefaultState() { return new State("default"); }

    public static State createInitializedState() { return new State("initialized"); }

    public static State createFailedState() { return new State("failed"); }

    public static State createPerAdConfig() { return new State("perAdConfig"); }

    static final class Interstitial implements InterstitialAd {
        String adUnitId;
        boolean loaded;

        @Override
        public void load(String adUnitId, AdLoad.Listener listener) {
            this.adUnitId = adUnitId;
            // Any non-empty ad unit loads at once here, with no ad request as the real SDK makes.
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (loaded) {
                listener.onAdLoadSuccess(new MolocoAd(adUnitId));
            } else {
                listener.onAdLoadFailed(new MolocoAdError(adUnitId, MolocoAdError.ErrorType.AD_LOAD_FAILED, "Empty ad unit"));
            }
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show(InterstitialAdShowListener listener) {
            if (!loaded) {
                listener.onAdShowFailed(new MolocoAdError(adUnitId, MolocoAdError.ErrorType.AD_SHOW_ERROR, "Ad is not loaded"));
                return;
            }
            loaded = false;
            MolocoAd ad = new MolocoAd(adUnitId);
            // Shown, clicked and hidden are reported at once with nothing displayed; in the real
            // SDK a click comes only from the user.
            listener.onAdShowSuccess(ad);
            listener.onAdClicked(ad);
            listener.onAdHidden(ad);
        }

        @Override
        public void destroy() {
            loaded = false;
        }
    }
}
