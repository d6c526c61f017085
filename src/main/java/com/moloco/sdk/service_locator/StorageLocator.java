/*
 * Holds seven storage-related services built by UnityServiceFactory codes 23 to 29, each created
 * on its first getValue() and shared afterwards. EventsLocator takes the session service, the
 * storage and lazyBridge from here when it builds an EventStore.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SdkSessionHandle;
import com.moloco.sdk.internal.services.SdkStorageHandle;
import com.moloco.sdk.internal.unity_bridge.UnityServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class StorageLocator {
    public static final Lazy<Object> lazyBridge;
    public static final Lazy<Object> lazyClock;
    public static final Lazy<Object> lazyLogger;
    public static final Lazy<Object> lazyPolicy;
    public static final Lazy<Object> lazySession;
    public static final Lazy<Object> lazyStorage;
    public static final Lazy<Object> lazyTracker;

    static {
        lazySession = LazyKt.lazy(new UnityServiceFactory(23));
        lazyStorage = LazyKt.lazy(new UnityServiceFactory(24));
        lazyClock = LazyKt.lazy(new UnityServiceFactory(25));
        lazyBridge = LazyKt.lazy(new UnityServiceFactory(26));
        lazyTracker = LazyKt.lazy(new UnityServiceFactory(27));
        lazyPolicy = LazyKt.lazy(new UnityServiceFactory(28));
        lazyLogger = LazyKt.lazy(new UnityServiceFactory(29));
    }

    /**
     * The cast runs on each call, so a factory result of another type fails here with
     * ClassCastException and not at startup.
     */
    public static SdkSessionHandle getSessionService() {
        return (SdkSessionHandle) lazySession.getValue();
    }

    public static SdkStorageHandle getStorage() {
        return (SdkStorageHandle) lazyStorage.getValue();
    }
}
