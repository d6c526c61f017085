/*
 * Holds five render-related services built lazily by LocatorInitializer codes 5 to 9 and reused
 * after first access, plus a factory for render contexts. EventsLocator reads lazyCache and
 * lazyUtil from here as a clock handle and a proto handle.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkCoreHandle;
import com.moloco.sdk.internal.services.SdkUtilHandle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.RenderScopes;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RenderLocator {
    public static final Lazy<Object> lazyAdRenderer;
    public static final Lazy<Object> lazyCache;
    public static final Lazy<Object> lazyCoreSettings;
    public static final Lazy<Object> lazyServiceHelper;
    public static final Lazy<Object> lazyUtil;

    static {
        lazyServiceHelper = LazyKt.lazy(new LocatorInitializer(5));
        lazyUtil = LazyKt.lazy(new LocatorInitializer(6));
        lazyCache = LazyKt.lazy(new LocatorInitializer(7));
        lazyCoreSettings = LazyKt.lazy(new LocatorInitializer(8));
        lazyAdRenderer = LazyKt.lazy(new LocatorInitializer(9));
    }

    /**
     * Unlike the lazies, this creates a new RenderContext on every call, built from a fresh
     * RenderScopes.create(null) call.
     */
    public static RenderContext createRenderContext() {
        return new RenderContext(RenderScopes.create(null));
    }

    public static SdkUtilHandle getServiceHelper() {
        return (SdkUtilHandle) lazyServiceHelper.getValue();
    }

    public static SdkCoreHandle getCoreSettings() {
        return (SdkCoreHandle) lazyCoreSettings.getValue();
    }
}
