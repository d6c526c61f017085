package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;

import ig.n_2;

public abstract class RepositoryLocator {
    public static final n_2 lazyClock;
    public static final n_2 lazyEventStore;
    /**
     * Unlike the other fields, dispatcher is a bare factory and is not wrapped in a holder.
     */
    public static final UnityServiceFactory dispatcher;
    public static final n_2 lazyLogger;
    public static final n_2 lazyNetworkClient;
    public static final n_2 lazyPolicy;
    public static final n_2 lazyRegistry;
    public static final n_2 lazyScheduler;
    public static final n_2 lazyStorage;
    public static final n_2 crashNetworkConfig = new n_2(com.moloco.sdk.internal.error.crash.data.network.CrashNetworkConfig::fromSettings);

    static {
        // Numbers 12 to 21 here are distinct from those used by the other locators. Each holder
        // must keep its own number.
        UnityServiceFactory unityServiceFactory = new UnityServiceFactory(12);
        lazyEventStore = new n_2(unityServiceFactory);
        UnityServiceFactory unityServiceFactory2 = new UnityServiceFactory(14);
        lazyNetworkClient = new n_2(unityServiceFactory2);
        dispatcher = new UnityServiceFactory(15);
        UnityServiceFactory unityServiceFactory3 = new UnityServiceFactory(16);
        lazyStorage = new n_2(unityServiceFactory3);
        UnityServiceFactory unityServiceFactory4 = new UnityServiceFactory(17);
        lazyClock = new n_2(unityServiceFactory4);
        UnityServiceFactory unityServiceFactory5 = new UnityServiceFactory(18);
        lazyPolicy = new n_2(unityServiceFactory5);
        UnityServiceFactory unityServiceFactory6 = new UnityServiceFactory(19);
        lazyLogger = new n_2(unityServiceFactory6);
        UnityServiceFactory unityServiceFactory7 = new UnityServiceFactory(20);
        lazyRegistry = new n_2(unityServiceFactory7);
        UnityServiceFactory unityServiceFactory8 = new UnityServiceFactory(21);
        lazyScheduler = new n_2(unityServiceFactory8);
    }
}
