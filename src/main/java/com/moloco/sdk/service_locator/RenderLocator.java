package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkCoreHandle;
import com.moloco.sdk.internal.services.SdkUtilHandle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RenderContext;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.RenderScopes;

import ig.n_2;

public abstract class RenderLocator {
    public static final n_2 lazyAdRenderer;
    public static final n_2 lazyCache;
    public static final n_2 lazyCoreSettings;
    public static final n_2 lazyServiceHelper;
    public static final n_2 lazyUtil;

    static {
        // Uses LocatorInitializer numbers 5 to 9, distinct from those in the other locators.
        // EventsLocator reads lazyCache and lazyUtil directly.
        n_2 lazyValue = new n_2(new LocatorInitializer(5));
        lazyServiceHelper = lazyValue;
        n_2 lazyValue2 = new n_2(new LocatorInitializer(6));
        lazyUtil = lazyValue2;
        n_2 lazyValue3 = new n_2(new LocatorInitializer(7));
        lazyCache = lazyValue3;
        n_2 lazyValue4 = new n_2(new LocatorInitializer(8));
        lazyCoreSettings = lazyValue4;
        n_2 lazyValue5 = new n_2(new LocatorInitializer(9));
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
