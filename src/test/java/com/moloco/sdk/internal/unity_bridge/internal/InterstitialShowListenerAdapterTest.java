/*
 * Checks how showing an interstitial reports back to the game. Before each test, loadMenuAd
 * initializes the plugin and loads "menu" for "unit-1" with a separate GameCallbacks, so only show
 * callbacks reach game.events. Show results arrive on the main looper and name the ad unit, except
 * when the placement has no cached ad, in which case they name the placement.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialShowListenerAdapterTest {
    private final MolocoUnityPlugin plugin = MolocoUnityPlugin.createInstance();
    private final GameCallbacks game = new GameCallbacks();

    @Before
    public void loadMenuAd() {
        plugin.initialize("app-key");
        // A throwaway GameCallbacks receives the load's "loaded" event, so that event stays out of
        // game's list.
        plugin.loadInterstitial("menu", "unit-1", new GameCallbacks());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showingALoadedAdReportsShownClickedHiddenOnTheHandler() {
        // With the ad loaded, one show yields shown, clicked and hidden in that order, all after
        // the looper is idled.
        plugin.showInterstitial("menu", game);
        assertTrue(game.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("shown unit-1", "clicked unit-1", "hidden unit-1"), game.events);
    }

    @Test
    public void showFailureIsReportedWithTheAdUnitAndErrorText() {
        // The first show reports to a separate recorder. The expected text shows the second show
        // then finds the ad no longer loaded and fails with AD_SHOW_ERROR.
        plugin.showInterstitial("menu", new GameCallbacks());
        plugin.showInterstitial("menu", game);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show failed unit-1: AD_SHOW_ERROR (unit-1): Ad is not loaded"), game.events);
    }

    @Test
    public void placementWithNoAdIsReportedNotLoaded() {
        // No ad was loaded for this placement, so the failure names the placement instead of an ad
        // unit and carries a different message.
        plugin.showInterstitial("level-end", game);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show failed level-end: Ad cannot be shown as it was not loaded"), game.events);
    }
}
