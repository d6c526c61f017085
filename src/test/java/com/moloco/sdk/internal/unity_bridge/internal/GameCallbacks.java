/*
 * Test double for the game's Unity load and show callbacks, shared by the bridge tests, plus
 * FakeAd, an InterstitialAd whose loaded flag the test controls. Each callback appends one line of
 * text to events, so a test asserts the exact sequence with a single list comparison. FakeAd.load
 * marks itself loaded and reports success before returning.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The game's side in tests, inside Unity's activity: records each callback it receives; FakeAd is an ad the test sets up. */
final class GameCallbacks implements MolocoUnityLoadCallback, MolocoUnityShowCallback {
    /**
     * Each entry reads "<kind> <id>", with ": <error>" added for failures, such as "load failed
     * menu: ...". Entries appear in arrival order.
     */
    final List<String> events = new ArrayList<>();

    GameCallbacks() {
        // Each new instance builds and sets up a fresh UnityPlayerActivity and makes it
        // UnityPlayer's current activity, replacing any earlier one.
        UnityPlayer.currentActivity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
    }

    @Override public void onAdLoadSuccess(String placementId) { events.add("loaded " + placementId); }
    @Override public void onAdLoadFailed(String placementId, String error) { events.add("load failed " + placementId + ": " + error); }
    @Override public void onAdShowSuccess(String adUnitId) { events.add("shown " + adUnitId); }
    @Override public void onAdShowFailed(String id, String error) { events.add("show failed " + id + ": " + error); }
    @Override public void onAdClicked(String adUnitId) { events.add("clicked " + adUnitId); }
    @Override public void onAdHidden(String adUnitId) { events.add("hidden " + adUnitId); }

    static final class FakeAd implements InterstitialAd {
        /**
         * Set by the constructor and by load. isLoaded reports it, which lets tests seed a ready
         * or a stale cached ad.
         */
        boolean loaded;
        boolean destroyed;
        /**
         * Ad unit passed to the most recent load call; it stays null if load never ran.
         */
        String loadedFor;

        FakeAd(boolean loaded) { this.loaded = loaded; }

        /**
         * Calls the listener before returning, so success is reported synchronously on the
         * caller's thread.
         */
        @Override public void load(String adUnitId, AdLoad.Listener listener) {
            loadedFor = adUnitId;
            loaded = true;
            listener.onAdLoadSuccess(new MolocoAd(adUnitId));
        }
        @Override public boolean isLoaded() { return loaded; }
        @Override public void show(InterstitialAdShowListener listener) { }
        @Override public void destroy() { destroyed = true; }
    }
}
