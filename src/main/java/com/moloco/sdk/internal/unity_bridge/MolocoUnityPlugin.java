package com.moloco.sdk.internal.unity_bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.room.TaskRunnable;

import com.moloco.sdk.internal.unity_bridge.internal.AdLoadResultHandler;
import com.moloco.sdk.internal.unity_bridge.internal.InterstitialAdCache;
import com.moloco.sdk.internal.unity_bridge.internal.InterstitialShowListenerAdapter;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.service_locator.CoreServicesLocator;

/**
 * The class the game's C# side calls: initialize the SDK, load an interstitial for a placement and
 * show it. The game's callbacks are posted to the handler (the main thread).
 */
public final class MolocoUnityPlugin {
    private static final String TAG = "MolocoUnityPlugin";
    public final Handler handler;
    public final InterstitialAdCache adCache;

    public MolocoUnityPlugin(Handler handler, InterstitialAdCache adCache) {
        this.handler = handler;
        this.adCache = adCache;
    }

    public static MolocoUnityPlugin createInstance() {
        return new MolocoUnityPlugin(new Handler(Looper.getMainLooper()), new InterstitialAdCache());
    }

    public void initialize(String appKey) {
        ((com.moloco.sdk.internal.error.crash.CrashReporter) new UnityServiceFactory(13).invoke()).start();
        // The metrics sender registers the app background/foreground listener on the process lifecycle.
        CoreServicesLocator.getMetricsSender();
        Moloco.initialize(appKey, (initialized, description) -> Log.i(TAG, "Initialization: " + description));
    }

    public void loadInterstitial(String placementId, String adUnitId, MolocoUnityLoadCallback loadCallback) {
        Moloco.createInterstitial(adUnitId, new AdLoadResultHandler(handler, adCache, placementId, adUnitId, loadCallback));
    }

    public void showInterstitial(String placementId, MolocoUnityShowCallback showCallback) {
        InterstitialAd ad = adCache.ads.get(placementId);
        if (ad == null) {
            handler.post(new TaskRunnable(18, showCallback, placementId));
        } else {
            ad.show(new InterstitialShowListenerAdapter(handler, showCallback));
        }
    }
}
