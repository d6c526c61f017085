/*
 * A single Runnable that dispatches on kind to one of many two-argument tasks, casting the
 * captured first and second values to whatever that case expects. Kinds 0 and 28 are the
 * SerialExecutor steps: each runs the wrapped command and then asks the executor for its next
 * task. Most other kinds forward the pair to one SDK callback or helper. A few carry their own
 * logic: hiding a view, building and handing off a notification, and a report upload that releases
 * a latch. Any kind not matched, including values above 28, falls to the batch consumer case.
 */
package androidx.room;

import android.app.Notification;
import android.content.Context;
import android.util.Log;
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
import com.mbridge.msdk.config.component.cal.CalCpt;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.tiktok.appevents.TTAppEventLogger;
import com.unity.androidnotifications.UnityNotificationManager;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.core.properties.SdkProperties;

import delivery.DeliveryContext;
import delivery.DeliveryRuntime;

import functions.Action;
import functions.Callback;

import holders.ValueHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import jobs.BatchConsumer;

import priority.Importance;

import reporting.ControllerConstant;

import reports.ReportDispatcher;

public final class TaskRunnable implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    /**
     * The meaning and type of first and second depend on kind; a mismatch throws
     * ClassCastException when run casts them.
     */
    public final Object first;
    public final Object second;

    /**
     * Used by SerialExecutor's default mode. Note that the runnable goes into first and the
     * executor into second, the reverse of the parameter order.
     */
    public TaskRunnable(SerialExecutor serialExecutor, Runnable runnable) {
        this.kind = 28;
        this.second = serialExecutor;
        this.first = runnable;
    }

    /**
     * Callers must pass objects matching the casts of the chosen kind; SerialExecutor passes (0,
     * command, itself).
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Runnable runnable = (Runnable) first;
                SerialExecutor serialExecutor = (SerialExecutor) second;
                // The finally block calls runNext even if the command throws or returns, so the
                // queue keeps moving; any exception still propagates to the delegate.
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.runNext();
                }
            case 1:
                // Most of kinds 1 to 17 pass first and second unchanged to a single method; what
                // happens next lives in those methods.
                com.vungle.ads.internal.util.p_2.a((String) first, (Callback) second);
                return;
            case 2:
                AppLovinFullscreenActivity.e((AppLovinFullscreenActivity) first, (Long) second);
                return;
            case 3:
                AppLovinFullscreenActivity.f((AppLovinFullscreenActivity) first, (r2) second);
                return;
            case 4:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) first, (AppLovinNativeAdImpl) second);
                return;
            case 5:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) first, (AppLovinAd) second);
                return;
            case 6:
                CrashlyticsController crashlyticsController = (CrashlyticsController) first;
                String sessionId = (String) second;
                ControllerConstant constant = CrashlyticsController.t;
                // Kind 6 passes the session id with Boolean.FALSE as the second argument.
                crashlyticsController.c(sessionId, Boolean.FALSE);
                return;
            case 7:
                CrashlyticsCore.h((CrashlyticsCore) first, (Map) second);
                return;
            case 8:
                CrashlyticsCore.c((CrashlyticsCore) first, (Throwable) second);
                return;
            case 9:
                CrashlyticsCore.d((CrashlyticsCore) first, (String) second);
                return;
            case 10:
                AsyCpt.h((AsyCpt) first, (com.mbridge.msdk.config.component.base.b_2) second);
                return;
            case 11:
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.a_2) first,
                        (com.mbridge.msdk.config.component.info.provider.listener.a_2) second);
                return;
            case 12:
                com.mbridge.msdk.config.component.info.provider.subprovider.e_2.b((com.mbridge.msdk.config.component.info.provider.subprovider.e_2) first,
                        (com.mbridge.msdk.config.component.info.provider.listener.a_2) second);
                return;
            case 13:
                com.mbridge.msdk.config.component.info.provider.subprovider.e_2.a((com.mbridge.msdk.config.component.info.provider.subprovider.e_2) first,
                        (Context) second);
                return;
            case 14:
                StyleCpt.i((StyleCpt) first, (com.mbridge.msdk.config.component.style.model.b_2) second);
                return;
            case 15:
                StyleCpt.h((StyleCpt) first, (View) second);
                return;
            case 16:
                com.mbridge.msdk.config.manager.a_2.h((com.mbridge.msdk.config.manager.callback.a_2) first, (HashMap) second);
                return;
            case 17:
                com.mbridge.msdk.setting.i setting = (com.mbridge.msdk.setting.i) first;
                // Kind 17 reverses the order: the string from second goes first, then the setting
                // object.
                com.mbridge.msdk.setting.i.a((String) second, setting);
                return;
            case 18:
                ((MolocoUnityShowCallback) first).onAdShowFailed((String) second, "Ad cannot be shown as it was not loaded");
                return;
            case 19:
                MolocoUnityShowCallback molocoUnityShowCallback = (MolocoUnityShowCallback) first;
                MolocoAdError molocoAdError = (MolocoAdError) second;
                // Kind 19 takes both the unit id and the text from the error object.
                molocoUnityShowCallback.onAdShowFailed(molocoAdError.getAdUnitId(), molocoAdError.toString());
                return;
            case 20:
                View view = (View) first;
                Action action = (Action) second;
                // The action is optional, and a null action just hides the view.
                view.setVisibility(View.GONE);
                if (action != null) {
                    action.invoke();
                    return;
                }
                return;
            case 21:
                TTAppEventLogger.i((TTAppEventLogger) first, (TTAppEventLogger.FlushReason) second);
                return;
            case 22:
                UnityNotificationManager unityNotificationManager = (UnityNotificationManager) first;
                Integer num = (Integer) second;
                UnityNotificationManager unityNotificationManager2 = UnityNotificationManager.j;
                // A null builder ends the task with a log entry, before any activity lookup.
                Notification.Builder builder = unityNotificationManager.e(num);
                if (builder == null) {
                    Log.e("UnityNotifications", "Failed to recover builder, can't send notification");
                    return;
                }
                int intValue = num.intValue();
                Class cls = unityNotificationManager.c;
                // When field c is null, h_2.f on field a supplies the class; if that is also null,
                // the task logs and stops.
                if (cls == null) {
                    cls = com.unity.androidnotifications.h_2.f(unityNotificationManager.a);
                    if (cls == null) {
                        Log.e("UnityNotifications", "Activity not found, cannot show notification");
                        return;
                    }
                }
                // The notification and its integer id go to l only when a returns non-null; a null
                // result is dropped without a log.
                Notification notification = unityNotificationManager.a(cls, builder);
                if (notification != null) {
                    unityNotificationManager.l(notification, intValue);
                    return;
                }
                return;
            case 23:
                UnityAdsImplementation.b((IUnityAdsLoadListener) first, (String) second);
                return;
            case 24:
                SdkProperties.c((InitializationListener) first, (String) second);
                return;
            case 25:
                SdkProperties.b((IUnityAdsInitializationListener) first, (String) second);
                return;
            case 26:
                ReportDispatcher dispatcher = (ReportDispatcher) first;
                CountDownLatch countDownLatch = (CountDownLatch) second;
                // Any Exception from the upload is swallowed, and the latch is counted down after
                // the try. A waiting thread is therefore released whether the upload succeeds or
                // throws an Exception.
                try {
                    ValueHolder holder = dispatcher.transportHolder;
                    Importance importance = Importance.HIGHEST;
                    DeliveryContext deliveryContext = ((DeliveryContext) holder.value).withImportance(importance);
                    DeliveryRuntime.getInstance().uploader.upload(deliveryContext, 1);
                } catch (Exception unused) {
                }
                countDownLatch.countDown();
                return;
            case 27:
                CalCpt.h((com.mbridge.msdk.config.manager.callback.c_2) first, (HashMap) second);
                return;
            // Same behavior as kind 0, but created through the two-argument constructor.
            case 28:
                Runnable task = (Runnable) first;
                SerialExecutor executor = (SerialExecutor) second;
                try {
                    task.run();
                    return;
                } finally {
                    executor.runNext();
                }
            default:
                ((BatchConsumer) first).consume((Batch) second);
                return;
        }
    }
}
