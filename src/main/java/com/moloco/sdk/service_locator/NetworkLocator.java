/*
 * Holds four network-related services built by LocatorInitializer codes 10 to 13, each created on
 * its first getValue() and shared afterwards. Only the core factory and the persistent transport
 * have typed getters, while EventsLocator reads lazyNetworkClient directly.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportHandle;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class NetworkLocator {
    public static final Lazy<Object> lazyCoreFactory;
    public static final Lazy<Object> lazyJsonParser;
    public static final Lazy<Object> lazyNetworkClient;
    public static final Lazy<Object> lazyPersistentTransport;

    static {
        lazyCoreFactory = LazyKt.lazy(new LocatorInitializer(10));
        lazyNetworkClient = LazyKt.lazy(new LocatorInitializer(11));
        lazyJsonParser = LazyKt.lazy(new LocatorInitializer(12));
        lazyPersistentTransport = LazyKt.lazy(new LocatorInitializer(13));
    }

    public static clients.CoreFactoryHandle getCoreFactory() {
        return (clients.CoreFactoryHandle) lazyCoreFactory.getValue();
    }

    public static PersistentTransportHandle getPersistentTransport() {
        return (PersistentTransportHandle) lazyPersistentTransport.getValue();
    }
}
