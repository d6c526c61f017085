/*
 * Holds the process-wide SDK instance slot and the lazily built app context, scope and state.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.SdkInstanceHandle;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SdkSingletonLocator {

    public static final SdkSingletonLocator INSTANCE;

    /**
     * volatile makes a write from one thread visible to reads on other threads. The field starts
     * as null.
     */
    public static volatile SdkInstanceHandle sdkInstance = null;
    public static final Lazy<Object> lazyAppContext;
    public static final Lazy<Object> lazyAppScope;
    public static final Lazy<Object> lazyAppState;

    static {
        INSTANCE = new SdkSingletonLocator();
        lazyAppContext = LazyKt.lazy(new LocatorInitializer(0));
        lazyAppScope = LazyKt.lazy(new LocatorInitializer(1));
        lazyAppState = LazyKt.lazy(new LocatorInitializer(2));
    }
}
