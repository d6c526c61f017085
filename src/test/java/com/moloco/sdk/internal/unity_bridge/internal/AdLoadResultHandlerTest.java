/*
 * Tests how an interstitial load result for placement "menu" and ad unit "unit-1" reaches the game
 * through a main-looper Handler and the shared InterstitialAdCache. Each case queues work, drains
 * the main looper with Robolectric's idle(), then checks the game's recorded events and what the
 * cache holds for the placement. One case goes through MolocoUnityPlugin; the other two call the
 * handler directly with a fresh ad and a pre-seeded cache entry.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLoadResultHandlerTest {
    private final GameCallbacks game = new GameCallbacks();
    private final InterstitialAdCache cache = new InterstitialAdCache();
    /**
     * Built over the main looper's Handler with the same cache and game the tests read, so
     * whatever the handler posts is visible once the looper is idled.
     */
    private final AdLoadResultHandler handler =
            new AdLoadResultHandler(new Handler(Looper.getMainLooper()), cache, "menu", "unit-1", game);

    @Test
    public void createErrorBeforeInitializeIsReportedAsLoadFailedWithItsText() {
        MolocoUnityPlugin plugin = MolocoUnityPlugin.createInstance();
        // Even after this call, the load below is answered with SDK_INIT_ERROR and no ad is cached
        // for the placement.
        plugin.initialize("");
        plugin.loadInterstitial("menu", "unit-1", game);
        // The failure is delivered asynchronously, so nothing is recorded until the looper runs.
        assertTrue(game.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("load failed menu: SDK_INIT_ERROR (unit-1): SDK is not initialized"), game.events);
        assertNull(plugin.adCache.ads.get("menu"));
    }

    @Test
    public void loadedCachedAdIsAnsweredAtOnceAndTheNewAdDestroyed() {
        GameCallbacks.FakeAd cached = new GameCallbacks.FakeAd(true);
        GameCallbacks.FakeAd fresh = new GameCallbacks.FakeAd(false);
        cache.ads.put("menu", cached);
        // The cached ad reports isLoaded true, so the game hears loaded, the cache keeps the old
        // ad and the new one is destroyed.
        handler.invoke(fresh, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loaded menu"), game.events);
        assertSame(cached, cache.ads.get("menu"));
        assertTrue(fresh.destroyed);
    }

    @Test
    public void staleCachedAdIsDestroyedAndReplacedByTheNewOne() {
        GameCallbacks.FakeAd stale = new GameCallbacks.FakeAd(false);
        GameCallbacks.FakeAd fresh = new GameCallbacks.FakeAd(false);
        cache.ads.put("menu", stale);
        // Here the cached ad is not loaded, so it is destroyed. The fresh ad is then loaded for
        // unit-1, which FakeAd.load records, and it takes the old ad's place in the cache.
        handler.invoke(fresh, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stale.destroyed);
        assertEquals("unit-1", fresh.loadedFor);
        assertSame(fresh, cache.ads.get("menu"));
        assertEquals(List.of("loaded menu"), game.events);
    }
}
