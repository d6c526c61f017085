/*
 * Bridges interstitial show events to a MolocoUnityShowCallback by reposting each one to the given
 * Handler, so the callback runs on that Handler's thread. Click, hide and show success go through
 * ShowEventRunnable with codes 1, 0 and 2. Show failure goes through a TaskRunnable with code 19.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import android.os.Handler;

import androidx.room.TaskRunnable;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

public final class InterstitialShowListenerAdapter implements InterstitialAdShowListener {
    public final Handler handler;
    public final MolocoUnityShowCallback showCallback;

    public InterstitialShowListenerAdapter(Handler handler, MolocoUnityShowCallback showCallback) {
        this.handler = handler;
        this.showCallback = showCallback;
    }

    @Override
    public final void onAdClicked(MolocoAd molocoAd) {
        // Each handler null-checks its argument with getClass(), which throws NullPointerException
        // before anything is posted.
        molocoAd.getClass();
        this.handler.post(new ShowEventRunnable(this.showCallback, molocoAd, 1));
    }

    @Override
    public final void onAdHidden(MolocoAd molocoAd) {
        molocoAd.getClass();
        this.handler.post(new ShowEventRunnable(this.showCallback, molocoAd, 0));
    }

    @Override
    public final void onAdShowFailed(MolocoAdError molocoAdError) {
        molocoAdError.getClass();
        this.handler.post(new TaskRunnable(19, this.showCallback, molocoAdError));
    }

    @Override
    public final void onAdShowSuccess(MolocoAd molocoAd) {
        molocoAd.getClass();
        this.handler.post(new ShowEventRunnable(this.showCallback, molocoAd, 2));
    }
}
