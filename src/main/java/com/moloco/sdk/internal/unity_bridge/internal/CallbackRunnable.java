/*
 * Packs one deferred call into a Runnable for many unrelated callers across several ad and consent
 * libraries. Each constructor fixes type and fills the three untyped slots target, argument and
 * extra. run() casts those slots back to the types its case expects, so a type paired with the
 * wrong objects fails with ClassCastException only when the runnable executes. Types 1, 4 and 7
 * have dedicated constructors, the four-argument constructor accepts any type, and any type
 * outside 0 to 9 falls to the default branch.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.content.Context;

import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.downloader.h_2;
import com.vungle.ads.internal.downloader.k_2;
import com.vungle.ads.internal.load.i;
import com.vungle.ads.internal.load.j_2;
import com.vungle.ads.internal.model.i3_2;
import com.vungle.ads.internal.network.o_2;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.s_2;

import ia.p_2;

import ib.c0_2;
import ib.s0_2;
import ib.y_2;

import java.util.Map;

import org.json.JSONObject;

import t7.d1_2;
import t7.d2_2;
import t7.r1_2;

import u8.d0_2;
import u8.x_2;

// The type selects which callback run() dispatches with the stored objects.
public final class CallbackRunnable implements Runnable {
    /**
     * The value the dispatched call receives besides target, often a placement id or name string;
     * its real type depends on type.
     */
    public final Object argument;
    public final Object extra;
    public final Object target;
    /**
     * Fixed at construction. Values 0 to 9 pick a named case, and any other value runs the default
     * branch.
     */
    public final int type;

    /**
     * The adapter parameter is not stored. For type 7, configuration goes to target, context to
     * argument and callback to extra.
     */
    public CallbackRunnable(MintegralMediationAdapter adapter, Map configuration, Context context, InitializationCompleteCallback callback) {
        this.type = 7;
        this.target = configuration;
        this.argument = context;
        this.extra = callback;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // For example, CallbackRunnable(0, callback, "p1", error) ends as
            // callback.onAdLoadFailed("p1", error.toString()).
            case 0:
                ((MolocoUnityLoadCallback) this.target).onAdLoadFailed((String) this.argument, ((MolocoAdError) this.extra).toString());
                break;
            case 1:
                TTAppEventLogger.f((String) this.argument, (JSONObject) this.target, (JSONObject) this.extra);
                break;
            case 2:
                UnityAds.a((IUnityAdsShowListener) this.target, (String) this.argument, (Throwable) this.extra);
                break;
            case 3:
                UnityAds.c((IUnityAdsLoadListener) this.target, (String) this.argument, (Throwable) this.extra);
                break;
            case 4:
                SdkProperties.a((IUnityAdsInitializationListener) this.target, (UnityAds.UnityAdsInitializationError) this.extra, (String) this.argument);
                break;
            case 5:
                AnalyticsClient.b((Sdk.SDKError.Reason) this.target, (String) this.argument, (s_2) this.extra);
                break;
            case 6:
                h_2.a((k_2) this.target, (h_2) this.argument, (com.vungle.ads.internal.downloader.d_2) this.extra);
                break;
            case 7:
                Map configuration = (Map) this.target;
                Context context = (Context) this.argument;
                InitializationCompleteCallback initializationCompleteCallback = (InitializationCompleteCallback) this.extra;
                // Initialization starts inside run(), so it happens on whichever thread executes
                // this runnable. The callback is wrapped together with the context in a p_2 with
                // code 22.
                MintegralMediationAdapter.d.init(configuration, context, new p_2(22, context, initializationCompleteCallback));
                break;
            case 8:
                i.a((j_2) this.target, (i3_2) this.argument, (o_2) this.extra);
                break;
            case 9:
                // Copies the entries from requestSource into batch.b. When there is at least one
                // entry, it also records the first as batch.e and the passed entry as batch.f;
                // with no entries those two fields keep their earlier values.
                d1_2 consentHost = (d1_2) this.target;
                y_2 requestSource = (y_2) this.argument;
                x_2 entry = (x_2) this.extra;
                u7.e_2 component = consentHost.c;
                s0_2 entries = requestSource.e();
                com.google.android.gms.internal.consent_sdk.x_2 batch = component.d;
                r1_2 provider = component.g;
                // These getClass() calls throw NullPointerException early if provider or batch is
                // null.
                provider.getClass();
                batch.getClass();
                batch.b = c0_2.r(entries);
                if (!entries.isEmpty()) {
                    batch.e = (x_2) entries.get(0);
                    entry.getClass();
                    batch.f = entry;
                }
                // batch.d is computed only on a run that finds it null, using provider and the
                // fields just set; later runs reuse it.
                if ((x_2) batch.d == null) {
                    batch.d = com.google.android.gms.internal.consent_sdk.x_2.h(provider, (c0_2) batch.b, (x_2) batch.e, (d2_2) batch.a);
                }
                batch.o(((t7.c0_2) provider).k());
                break;
            default:
                // Every type not matched above, including negative or larger values, lands here
                // and passes request.a and request.b with the listener to dispatcher.o.
                u8.c0_2 request = (u8.c0_2) this.target;
                d0_2 dispatcher = (d0_2) this.argument;
                u8.s_2 listener = (u8.s_2) this.extra;
                dispatcher.o(request.a, request.b, listener);
                break;
        }
    }

    /**
     * Type 4 constructor; the stored slots line up with the SdkProperties.a call in run() as
     * listener, error, message.
     */
    public CallbackRunnable(IUnityAdsInitializationListener listener, UnityAds.UnityAdsInitializationError error, String errorMessage) {
        this.type = 4;
        this.target = listener;
        this.extra = error;
        this.argument = errorMessage;
    }

    /**
     * Type 1 constructor. The name becomes argument and the two JSON objects become target and
     * extra, and they reach TTAppEventLogger.f in the order name, first, second.
     */
    public CallbackRunnable(String name, JSONObject first, JSONObject second) {
        this.type = 1;
        this.argument = name;
        this.target = first;
        this.extra = second;
    }

    /**
     * General constructor. Nothing is checked here, so the caller must pass objects whose types
     * match the case that type selects.
     */
    public CallbackRunnable(int type, Object target, Object argument, Object extra) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }
}
