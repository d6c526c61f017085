/*
 * Drives TaskRunnable, built from a kind number and two arguments, through most kinds from 1 to 29
 * and checks that each one delivers its second argument to the first or calls the first with it.
 * Most tests use run, which builds the task and runs it at once on the test thread, so effects can
 * be asserted right after. One test instead posts tasks to a main-looper handler and idles the
 * looper to execute them. Tests are grouped by the callback family the kinds reach, and assertions
 * read back fields the receivers recorded.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import batches.Batch;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.r2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.mbridge.msdk.config.component.asy.AsyCpt;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;

import delivery.DeliveryContext;
import delivery.DeliveryRuntime;
import holders.ValueHolder;
import priority.Importance;
import reports.ReportDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Runs synchronously on the calling thread, so every side effect is visible as soon as it
     * returns.
     */
    static void run(int kind, Object first, Object second) { new TaskRunnable(kind, first, second).run(); }

    /**
     * Records show failures as "id: error" strings so one list checks the order and text of both
     * failure kinds; the other callbacks are ignored.
     */
    static final class ShowCalls implements MolocoUnityShowCallback {
        final List<String> failures = new ArrayList<>();
        public void onAdShowSuccess(String id) {}
        public void onAdShowFailed(String id, String error) { failures.add(id + ": " + error); }
        public void onAdClicked(String id) {}
        public void onAdHidden(String id) {}
    }

    @Test
    public void unityShowFailuresPostedToHandler() {
        ShowCalls calls = new ShowCalls();
        Handler handler = new Handler(Looper.getMainLooper());
        // Kind 18 reports a not-loaded show failure for the unit id given as second argument.
        handler.post(new TaskRunnable(18, calls, "unit1"));
        MolocoAdError error = new MolocoAdError("unit2", MolocoAdError.ErrorType.AD_SHOW_ERROR, "no fill");
        // Kind 19 reports the given error; the expected text joins its id with the error's string
        // form.
        handler.post(new TaskRunnable(19, calls, error));
        // Posted tasks run only when the paused main looper is idled, so the assertion must come
        // after this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("unit1: Ad cannot be shown as it was not loaded", "unit2: " + error), calls.failures);
    }

    @Test
    public void appLovinCallbacksGetTheirValues() {
        AppLovinFullscreenActivity activity = new AppLovinFullscreenActivity();
        r2 presenter = new r2();
        // Kind 2 stores the delay on the activity as a boxed Long, which is why the check compares
        // Long.valueOf(300L).
        run(2, activity, 300L);
        // Kinds 3, 4 and 5 pass the second argument through unchanged; the assertSame checks below
        // verify it by identity.
        run(3, activity, presenter);
        com.applovin.impl.sdk.nativeAd.b_2 loader = new com.applovin.impl.sdk.nativeAd.b_2();
        AppLovinNativeAdImpl ad = new AppLovinNativeAdImpl();
        run(4, loader, ad);
        AppLovinAdapterAdViewListener listener = new AppLovinAdapterAdViewListener();
        AppLovinAd banner = new AppLovinAd() {};
        run(5, listener, banner);
        assertEquals(Long.valueOf(300L), activity.closeDelay);
        assertSame(presenter, activity.presenter);
        assertSame(ad, loader.loaded);
        assertSame(banner, listener.received);
    }

    @Test
    public void crashlyticsCallbacksGetTheirValues() {
        CrashlyticsController controller = new CrashlyticsController();
        // Kind 6 records the session id and, as asserted below, marks it with Boolean.FALSE.
        run(6, controller, "session1");
        CrashlyticsCore core = new CrashlyticsCore();
        // Kinds 7, 8 and 9 send a key map, an exception and a log line to the same core object,
        // each into its own field.
        run(7, core, Map.of("k", "v"));
        RuntimeException error = new RuntimeException();
        run(8, core, error);
        run(9, core, "line");
        assertEquals("session1", controller.session);
        assertEquals(Boolean.FALSE, controller.fatal);
        assertEquals(Map.of("k", "v"), core.keys);
        assertEquals(List.of(error), core.exceptions);
        assertEquals(List.of("line"), core.logs);
    }

    @Test
    public void mintegralCallbacksGetTheirValues() {
        List<Object> got = new ArrayList<>();
        AsyCpt asy = new AsyCpt();
        com.mbridge.msdk.config.component.base.b_2 result = new com.mbridge.msdk.config.component.base.b_2();
        // Kind 10 stores the result; kinds 11 and 12 pass each provider's info string to the
        // listener, so got gains "i1" then "i2".
        run(10, asy, result);
        com.mbridge.msdk.config.component.info.provider.subprovider.a_2 p1 = new com.mbridge.msdk.config.component.info.provider.subprovider.a_2();
        p1.info = "i1";
        // The constructor takes Object, so the cast gives got::add the functional interface it
        // must implement.
        run(11, p1, (com.mbridge.msdk.config.component.info.provider.listener.a_2) got::add);
        com.mbridge.msdk.config.component.info.provider.subprovider.e_2 p2 = new com.mbridge.msdk.config.component.info.provider.subprovider.e_2();
        p2.info = "i2";
        run(12, p2, (com.mbridge.msdk.config.component.info.provider.listener.a_2) got::add);
        Context context = RuntimeEnvironment.getApplication();
        // Kind 13 sets the context on the second provider; kinds 14 and 15 then set a style model
        // and a view on the same StyleCpt.
        run(13, p2, context);
        StyleCpt style = new StyleCpt();
        com.mbridge.msdk.config.component.style.model.b_2 model = new com.mbridge.msdk.config.component.style.model.b_2();
        run(14, style, model);
        View view = new View(context);
        run(15, style, view);
        HashMap<String, String> settings = new HashMap<>(Map.of("a", "1"));
        // Kinds 16 and 27 both hand the same settings map to their callback, which is why settings
        // appears twice in got.
        run(16, (com.mbridge.msdk.config.manager.callback.a_2) got::add, settings);
        com.mbridge.msdk.setting.i setting = new com.mbridge.msdk.setting.i();
        run(17, setting, "app1");
        run(27, (com.mbridge.msdk.config.manager.callback.c_2) got::add, settings);
        assertSame(result, asy.result);
        assertSame(context, p2.context);
        assertSame(model, style.style);
        assertSame(view, style.view);
        assertEquals("app1", setting.appId);
        // The order in got follows call order: kind 11, kind 12, kind 16, kind 27.
        assertEquals(List.of("i1", "i2", settings, settings), got);
    }

    @Test
    public void viewHiddenThenActionRun() {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        // Kind 20 hides the view and runs the action; the second run with a null action still
        // hides it without failing, so runs stays at 1.
        run(20, view, (functions.Action) () -> runs[0]++);
        run(20, view, null);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(1, runs[0]);
    }

    @Test
    public void sdkListenersGetTheirValues() {
        List<Object> got = new ArrayList<>();
        // Kind 1 swaps the argument roles: the value comes first and the callback second.
        run(1, "v1", (functions.Callback) got::add);
        TTAppEventLogger logger = new TTAppEventLogger();
        // Kind 21 asks the logger to flush with the given reason, which its flushes list records.
        run(21, logger, TTAppEventLogger.FlushReason.TIMER);
        // Kind 23 reports a successful load for the placement id given as second argument.
        run(23, new IUnityAdsLoadListener() {
            public void onUnityAdsFailedToLoad(String id, String message) {}
            public void onUnityAdsAdLoaded(String id) { got.add("loaded " + id); }
        }, "p1");
        run(24, (InitializationListener) m -> got.add("sdk " + m), "m1");
        // Kind 25 reports a failure with INTERNAL_ERROR and the message, so the expected entry
        // joins the two with a space.
        run(25, (com.unity3d.ads.IUnityAdsInitializationListener) (e, m) -> got.add(e + " " + m), "m2");
        assertEquals(List.of(TTAppEventLogger.FlushReason.TIMER), logger.flushes);
        assertEquals(List.of("v1", "loaded p1", "sdk m1", UnityAds.UnityAdsInitializationError.INTERNAL_ERROR + " m2"), got);
    }

    @Test
    public void notificationRebuiltForLauncherActivityAndPosted() {
        Context context = RuntimeEnvironment.getApplication();
        UnityNotificationManager manager = new UnityNotificationManager(context);
        manager.builders.put(5, new Notification.Builder(context, "ch").setContentTitle("t"));
        // Kind 22 posts the stored builder for id 5 with a content intent opening
        // UnityPlayerActivity; id 6 has no builder, so nothing is posted for it.
        run(22, manager, 5);
        run(22, manager, 6);
        Notification posted = manager.posted.get(5);
        assertEquals("com.unity3d.player.UnityPlayerActivity",
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // One posted notification confirms that the missing builder for id 6 was skipped.
        assertEquals(1, manager.posted.size());
    }

    @Test
    public void reportsUploadedAtHighestAndLatchReleased() {
        CountDownLatch latch = new CountDownLatch(2);
        // Kind 26 uploads through the dispatcher and counts the latch down; the second dispatcher
        // holds null yet still releases the latch, so two runs reach 0.
        run(26, new ReportDispatcher(new ValueHolder(new DeliveryContext("cct", Importance.DEFAULT))), latch);
        run(26, new ReportDispatcher(new ValueHolder(null)), latch);
        List<DeliveryContext> uploads = DeliveryRuntime.getInstance().uploader.uploads;
        // The last upload carries HIGHEST even though its context started at DEFAULT.
        assertEquals(Importance.HIGHEST, uploads.get(uploads.size() - 1).importance);
        assertEquals(0, latch.getCount());
    }

    @Test
    public void otherKindsHandBatchToConsumer() {
        Batch batch = new Batch(List.of("e1"));
        List<Batch> consumed = new ArrayList<>();
        // Kind 29 hands the batch to the consumer unchanged.
        run(29, (jobs.BatchConsumer) consumed::add, batch);
        assertEquals(List.of(batch), consumed);
    }
}
