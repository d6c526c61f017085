/*
 * Drives a full interstitial load through MolocoUnityPlugin after initialize("app-key") and checks
 * what the game hears and what the plugin's ad cache holds for the placement. Results arrive only
 * when the main looper is idled, and a failed load leaves the placement uncached.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InterstitialLoadListenerTest {
    private final MolocoUnityPlugin plugin = MolocoUnityPlugin.createInstance();
    private final GameCallbacks game = new GameCallbacks();

    @Test
    public void afterInitializeTheLoadedAdIsCachedAndTheGameHearsLoaded() {
        plugin.initialize("app-key");
        plugin.loadInterstitial("menu", "unit-1", game);
        // Load completion is posted rather than delivered inside loadInterstitial.
        assertTrue(game.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded menu"), game.events);
        assertTrue(plugin.adCache.ads.get("menu").isLoaded());
    }

    @Test
    public void failedLoadIsReportedWithTheErrorTextAndNothingCached() {
        plugin.initialize("app-key");
        // An empty ad unit makes the load fail. The error text carries the AD_LOAD_FAILED code,
        // the ad unit in parentheses and the reason.
        plugin.loadInterstitial("menu", "", game);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load failed menu: AD_LOAD_FAILED (): Empty ad unit"), game.events);
        assertNull(plugin.adCache.ads.get("menu"));
    }
}
