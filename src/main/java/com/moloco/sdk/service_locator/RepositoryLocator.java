/*
 * Holds repository services, each built by a UnityServiceFactory on first access, plus a crash
 * network config taken from CrashNetworkConfig.fromSettings. The static block only wraps
 * factories, so no service is created until its getValue() is called.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RepositoryLocator {
    public static final Lazy<Object> lazyClock;
    public static final Lazy<Object> lazyEventStore;
    public static final UnityServiceFactory dispatcher;
    public static final Lazy<Object> lazyLogger;
    public static final Lazy<Object> lazyNetworkClient;
    public static final Lazy<Object> lazyPolicy;
    public static final Lazy<Object> lazyRegistry;
    public static final Lazy<Object> lazyScheduler;
    public static final Lazy<Object> lazyStorage;
    public static final Lazy<Object> crashNetworkConfig = LazyKt.lazy(com.moloco.sdk.internal.error.crash.data.network.CrashNetworkConfig::fromSettings);

    static {
        lazyEventStore = LazyKt.lazy(new UnityServiceFactory(12));
        lazyNetworkClient = LazyKt.lazy(new UnityServiceFactory(14));
        // Unlike its neighbours, dispatcher is the UnityServiceFactory itself and not a Lazy, so
        // it has no once-only cache here.
        dispatcher = new UnityServiceFactory(15);
        lazyStorage = LazyKt.lazy(new UnityServiceFactory(16));
        lazyClock = LazyKt.lazy(new UnityServiceFactory(17));
        lazyPolicy = LazyKt.lazy(new UnityServiceFactory(18));
        lazyLogger = LazyKt.lazy(new UnityServiceFactory(19));
        lazyRegistry = LazyKt.lazy(new UnityServiceFactory(20));
        lazyScheduler = LazyKt.lazy(new UnityServiceFactory(21));
    }
}
