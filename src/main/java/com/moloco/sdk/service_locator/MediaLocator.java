package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheHandle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayerHandle;

import ig.n_2;

public abstract class MediaLocator {
    /**
     * Uses LocatorInitializer numbers 3 and 4. AdSessionLocator.createAdController uses the media
     * player getter.
     */
    public static final n_2 lazyMediaCache = new n_2(new LocatorInitializer(3));
    public static final n_2 lazyMediaPlayer = new n_2(new LocatorInitializer(4));

    public static MediaPlayerHandle getMediaPlayer() {
        return (MediaPlayerHandle) lazyMediaPlayer.getValue();
    }

    public static MediaCacheHandle getMediaCache() {
        return (MediaCacheHandle) lazyMediaCache.getValue();
    }
}
