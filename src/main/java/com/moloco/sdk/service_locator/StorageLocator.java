package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SdkSessionHandle;
import com.moloco.sdk.internal.services.SdkStorageHandle;
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;

import ig.n_2;

/**
 * Holders are built in the static initializer on first use of this class. EventsLocator reads
 * lazyBridge directly.
 */
public abstract class StorageLocator {
    public static final n_2 lazyBridge;
    public static final n_2 lazyClock;
    public static final n_2 lazyLogger;
    public static final n_2 lazyPolicy;
    public static final n_2 lazySession;
    public static final n_2 lazyStorage;
    public static final n_2 lazyTracker;

    static {
        // Factory numbers 23 to 29 are distinct from the 5 to 21 used by the other locators that
        // build UnityServiceFactory.
        UnityServiceFactory unityServiceFactory = new UnityServiceFactory(23);
        lazySession = new n_2(unityServiceFactory);
        UnityServiceFactory unityServiceFactory2 = new UnityServiceFactory(24);
        lazyStorage = new n_2(unityServiceFactory2);
        UnityServiceFactory unityServiceFactory3 = new UnityServiceFactory(25);
        lazyClock = new n_2(unityServiceFactory3);
        UnityServiceFactory unityServiceFactory4 = new UnityServiceFactory(26);
        lazyBridge = new n_2(unityServiceFactory4);
        UnityServiceFactory unityServiceFactory5 = new UnityServiceFactory(27);
        lazyTracker = new n_2(unityServiceFactory5);
        UnityServiceFactory unityServiceFactory6 = new UnityServiceFactory(28);
        lazyPolicy = new n_2(unityServiceFactory6);
        UnityServiceFactory unityServiceFactory7 = new UnityServiceFactory(29);
        lazyLogger = new n_2(unityServiceFactory7);
    }

    /**
     * Casts the holder's value, so a value of another type fails here with ClassCastException.
     */
    public static SdkSessionHandle getSessionService() {
        return (SdkSessionHandle) lazySession.getValue();
    }

    public static SdkStorageHandle getStorage() {
        return (SdkStorageHandle) lazyStorage.getValue();
    }
}
