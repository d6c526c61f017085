package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RepositoryLocator {
    public static final Lazy<Object> lazyClock;
    public static final Lazy<Object> lazyEventStore;
    /**
     * Unlike the other fields, dispatcher is a bare factory and is not wrapped in a holder.
     */
    public static final UnityServiceFactory dispatcher;
    public static final Lazy<Object> lazyLogger;
    public static final Lazy<Object> lazyNetworkClient;
    public static final Lazy<Object> lazyPolicy;
    public static final Lazy<Object> lazyRegistry;
    public static final Lazy<Object> lazyScheduler;
    public static final Lazy<Object> lazyStorage;
    public static final Lazy<Object> crashNetworkConfig = LazyKt.lazy(com.moloco.sdk.internal.error.crash.data.network.CrashNetworkConfig::fromSettings);

    static {
        // Numbers 12 to 21 here are distinct from those used by the other locators. Each holder
        // must keep its own number.
        UnityServiceFactory unityServiceFactory = new UnityServiceFactory(12);
        lazyEventStore = LazyKt.lazy(unityServiceFactory);
        UnityServiceFactory unityServiceFactory2 = new UnityServiceFactory(14);
        lazyNetworkClient = LazyKt.lazy(unityServiceFactory2);
        dispatcher = new UnityServiceFactory(15);
        UnityServiceFactory unityServiceFactory3 = new UnityServiceFactory(16);
        lazyStorage = LazyKt.lazy(unityServiceFactory3);
        UnityServiceFactory unityServiceFactory4 = new UnityServiceFactory(17);
        lazyClock = LazyKt.lazy(unityServiceFactory4);
        UnityServiceFactory unityServiceFactory5 = new UnityServiceFactory(18);
        lazyPolicy = LazyKt.lazy(unityServiceFactory5);
        UnityServiceFactory unityServiceFactory6 = new UnityServiceFactory(19);
        lazyLogger = LazyKt.lazy(unityServiceFactory6);
        UnityServiceFactory unityServiceFactory7 = new UnityServiceFactory(20);
        lazyRegistry = LazyKt.lazy(unityServiceFactory7);
        UnityServiceFactory unityServiceFactory8 = new UnityServiceFactory(21);
        lazyScheduler = LazyKt.lazy(unityServiceFactory8);
    }
}
