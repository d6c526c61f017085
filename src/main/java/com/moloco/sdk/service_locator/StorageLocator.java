package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SdkSessionHandle;
import com.moloco.sdk.internal.services.SdkStorageHandle;
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holders are built in the static initializer on first use of this class. EventsLocator reads
 * lazyBridge directly.
 */
public abstract class StorageLocator {
    public static final Lazy<Object> lazyBridge;
    public static final Lazy<Object> lazyClock;
    public static final Lazy<Object> lazyLogger;
    public static final Lazy<Object> lazyPolicy;
    public static final Lazy<Object> lazySession;
    public static final Lazy<Object> lazyStorage;
    public static final Lazy<Object> lazyTracker;

    static {
        // Factory numbers 23 to 29 are distinct from the 5 to 21 used by the other locators that
        // build UnityServiceFactory.
        UnityServiceFactory unityServiceFactory = new UnityServiceFactory(23);
        lazySession = LazyKt.lazy(unityServiceFactory);
        UnityServiceFactory unityServiceFactory2 = new UnityServiceFactory(24);
        lazyStorage = LazyKt.lazy(unityServiceFactory2);
        UnityServiceFactory unityServiceFactory3 = new UnityServiceFactory(25);
        lazyClock = LazyKt.lazy(unityServiceFactory3);
        UnityServiceFactory unityServiceFactory4 = new UnityServiceFactory(26);
        lazyBridge = LazyKt.lazy(unityServiceFactory4);
        UnityServiceFactory unityServiceFactory5 = new UnityServiceFactory(27);
        lazyTracker = LazyKt.lazy(unityServiceFactory5);
        UnityServiceFactory unityServiceFactory6 = new UnityServiceFactory(28);
        lazyPolicy = LazyKt.lazy(unityServiceFactory6);
        UnityServiceFactory unityServiceFactory7 = new UnityServiceFactory(29);
        lazyLogger = LazyKt.lazy(unityServiceFactory7);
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
