/*
 * Holds the media cache and the media player, each created by a LocatorInitializer on first
 * request and shared afterwards. The getters cast the stored values to their handle types.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheHandle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaPlayerHandle;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MediaLocator {
    public static final Lazy<Object> lazyMediaCache = LazyKt.lazy(new LocatorInitializer(3));
    public static final Lazy<Object> lazyMediaPlayer = LazyKt.lazy(new LocatorInitializer(4));

    public static MediaPlayerHandle getMediaPlayer() {
        return (MediaPlayerHandle) lazyMediaPlayer.getValue();
    }

    public static MediaCacheHandle getMediaCache() {
        return (MediaCacheHandle) lazyMediaCache.getValue();
    }
}
