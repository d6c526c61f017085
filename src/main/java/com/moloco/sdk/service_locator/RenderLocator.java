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
        // Uses LocatorInitializer numbers 5 to 9, distinct from those in the other locators.
        // EventsLocator reads lazyCache and lazyUtil directly.
        Lazy<Object> lazyValue = LazyKt.lazy(new LocatorInitializer(5));
        lazyServiceHelper = lazyValue;
        Lazy<Object> lazyValue2 = LazyKt.lazy(new LocatorInitializer(6));
        lazyUtil = lazyValue2;
        Lazy<Object> lazyValue3 = LazyKt.lazy(new LocatorInitializer(7));
        lazyCache = lazyValue3;
        Lazy<Object> lazyValue4 = LazyKt.lazy(new LocatorInitializer(8));
        lazyCoreSettings = lazyValue4;
        Lazy<Object> lazyValue5 = LazyKt.lazy(new LocatorInitializer(9));
        lazyAdRenderer = lazyValue5;
    }

    public static RenderContext createRenderContext() {
        // Builds a new context on every call and passes null to RenderScopes.create.
        return new RenderContext(RenderScopes.create(null));
    }

    public static SdkUtilHandle getServiceHelper() {
        return (SdkUtilHandle) lazyServiceHelper.getValue();
    }

    public static SdkCoreHandle getCoreSettings() {
        return (SdkCoreHandle) lazyCoreSettings.getValue();
    }
}
