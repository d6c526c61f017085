/*
 * Provides one lazily built dependency and a factory for ad controllers, which take their media
 * player and error reporter from the other locators.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.SdkErrorReporter;
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayerHandle;

import app.core.jm;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AdSessionLocator {
    public static final Lazy<Object> lazyDependency = LazyKt.lazy(new UnityServiceFactory(5));

    /**
     * Returns a new jm on every call. The getClass() calls throw NullPointerException if either
     * locator yields null.
     */
    public static jm createAdController() {
        MediaPlayerHandle mediaPlayer = MediaLocator.getMediaPlayer();
        SdkErrorReporter errorReporter = CoreServicesLocator.getErrorReporter();
        mediaPlayer.getClass();
        errorReporter.getClass();
        return new jm(29, mediaPlayer, errorReporter, false);
    }
}
