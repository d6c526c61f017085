/*
 * Exercises CallbackRunnable's constructors, each of which picks a callback by an int selector or
 * by argument types. Each case runs the callback on the main looper and checks that it forwards
 * exactly the arguments it was given. Every case posts through the post helper and then inspects
 * recording fields in the receiving classes (tracked, errors, runs, dispatched) or the local heard
 * list. The selectors used are 2, 3, 5, 6, 8, 9 and 42, and 42 exercises the fallback for other
 * selectors.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.internal.consent_sdk.x_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.ads.internal.protos.Sdk;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Each SDK callback is posted to a handler and runs there with the values of its slots. */
@RunWith(RobolectricTestRunner.class)
public class CallbackRunnableTest {
    /**
     * Collects text from the lambda listeners so that several callbacks can be checked, in order,
     * in one assertion.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Posts to the main looper and drains it at once, so the callback has run before the helper
     * returns and assertions can follow directly.
     */
    private static void post(CallbackRunnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Compares only the newest recorded call, so calls left by earlier posts in the same test do
     * not matter. An empty list throws IndexOutOfBoundsException.
     */
    private static void assertLast(List<Object[]> calls, Object... args) {
        assertArrayEquals(args, calls.get(calls.size() - 1));
    }

    @Test
    public void tikTokEventKeepsNameAndBothObjectsInOrder() {
        JSONObject first = new JSONObject();
        JSONObject second = new JSONObject();
        // The string-plus-two-objects form reaches the TikTok event logger with the event name and
        // both JSON objects in the order given.
        post(new CallbackRunnable("purchase", first, second));
        assertLast(com.tiktok.appevents.TTAppEventLogger.tracked, "purchase", first, second);
    }

    @Test
    public void unityFailuresReachTheirListeners() {
        // Selector 2 with a show listener, a placement id and an exception uses the exception's
        // message as the failure text, so "video" plus "no fill" becomes "show video: no fill".
        post(new CallbackRunnable(2, (IUnityAdsShowListener) (id, message) -> heard.add("show " + id + ": " + message), "video", new IllegalStateException("no fill")));
        // Selector 3 does the same for a load listener.
        post(new CallbackRunnable(3, (IUnityAdsLoadListener) (id, message) -> heard.add("load " + id + ": " + message), "banner", new RuntimeException("timeout")));
        // The initialization-listener form takes no selector and passes the error enum and the
        // message straight through.
        post(new CallbackRunnable((IUnityAdsInitializationListener) (error, message) -> heard.add(error + ": " + message),
                UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT, "bad game id"));
        assertEquals(List.of("show video: no fill", "load banner: timeout", "INVALID_ARGUMENT: bad game id"), heard);
    }

    @Test
    public void vungleErrorDownloadAndLoadStepRunWithTheirValues() {
        // Plain instances whose identity is all that matters, since each is checked by assertLast.
        Object entry = new com.vungle.ads.internal.util.s_2(), request = new com.vungle.ads.internal.downloader.k_2(),
                downloader = new com.vungle.ads.internal.downloader.h_2(), listener = new com.vungle.ads.internal.downloader.d_2(),
                loader = new com.vungle.ads.internal.load.j_2(), ad = new com.vungle.ads.internal.model.i3_2(),
                response = new com.vungle.ads.internal.network.o_2();
        // Selector 5 hands the reason, the message and the entry to AnalyticsClient's recorded
        // errors in that order.
        post(new CallbackRunnable(5, Sdk.SDKError.Reason.AD_LOAD_FAIL, "load failed", entry));
        // Selectors 6 and 8 are checked only by the argument triple each records, in the order
        // passed.
        post(new CallbackRunnable(6, request, downloader, listener));
        post(new CallbackRunnable(8, loader, ad, response));
        assertLast(com.vungle.ads.internal.AnalyticsClient.errors, Sdk.SDKError.Reason.AD_LOAD_FAIL, "load failed", entry);
        assertLast(com.vungle.ads.internal.downloader.h_2.runs, request, downloader, listener);
        assertLast(com.vungle.ads.internal.load.i.runs, loader, ad, response);
    }

    @Test
    public void mintegralInitializationCompletesTheMediationCallback() {
        Map<String, String> config = Map.of("appId", "1");
        // The adapter, config and context form completes by invoking its last argument. The two
        // identity checks show that the adapter keeps the very same config map and application
        // object.
        post(new CallbackRunnable(new MintegralMediationAdapter(), config, RuntimeEnvironment.getApplication(), () -> heard.add("initialized")));
        assertEquals(List.of("initialized"), heard);
        assertSame(config, MintegralMediationAdapter.d.configuration);
        assertSame(RuntimeEnvironment.getApplication(), MintegralMediationAdapter.d.context);
    }

    @Test
    public void queueUpdateStoresPlayingAndReadingPeriodsAndBuildsCurrentOnce() {
        x_2 tracker = new x_2();
        tracker.a = new t7.d2_2();
        Object timeline = new Object();
        t7.d1_2 host = new t7.d1_2(new u7.e_2(tracker, new t7.c0_2(timeline)));
        u8.x_2 playing = new u8.x_2(), queued = new u8.x_2(), reading = new u8.x_2();
        // Selector 9 with a two-item queue; the assertions below trace where playing, queued,
        // reading and timeline each end up.
        post(new CallbackRunnable(9, host, new ib.y_2(new ib.s0_2<>(List.of(playing, queued))), reading));
        assertEquals(List.of(playing, queued), tracker.b);
        assertEquals(List.of(playing, reading, playing, timeline), List.of(tracker.e, tracker.f, tracker.d, tracker.c));

        // A second run with an empty queue and a new reading value replaces the list but leaves
        // the three values set by the first run unchanged, so those are set only once.
        post(new CallbackRunnable(9, host, new ib.y_2(new ib.s0_2<>(List.of())), new u8.x_2()));
        assertEquals(List.of(), tracker.b);
        assertEquals(List.of(playing, reading, playing), List.of(tracker.e, tracker.f, tracker.d));
    }

    @Test
    public void otherTypesDispatchTheRequestValuesToTheDispatcher() {
        u8.d0_2 dispatcher = new u8.d0_2();
        u8.s_2 listener = new u8.s_2();
        // Selector 42 takes the fallback, handing the request's two strings and then the listener
        // to the dispatcher in that order.
        post(new CallbackRunnable(42, new u8.c0_2("window", "period"), dispatcher, listener));
        assertLast(dispatcher.dispatched, "window", "period", listener);
    }
}
