package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkInstanceHandle;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SdkSingletonLocator {

    public static final SdkSingletonLocator INSTANCE;

    /**
     * Volatile, so a value set on one thread is seen by others. It stays null until assigned.
     */
    public static volatile SdkInstanceHandle sdkInstance = null;
    public static final Lazy<Object> lazyAppContext;
    public static final Lazy<Object> lazyAppScope;
    public static final Lazy<Object> lazyAppState;

    static {
        // INSTANCE is set before the holders are built. LocatorInitializer numbers 0 to 2 are used
        // only here.
        SdkSingletonLocator sdkSingletonLocator = new SdkSingletonLocator();
        INSTANCE = sdkSingletonLocator;
        LocatorInitializer initializer = new LocatorInitializer(0);
        lazyAppContext = LazyKt.lazy(initializer);
        LocatorInitializer initializer2 = new LocatorInitializer(1);
        lazyAppScope = LazyKt.lazy(initializer2);
        LocatorInitializer initializer3 = new LocatorInitializer(2);
        lazyAppState = LazyKt.lazy(initializer3);
    }
}
