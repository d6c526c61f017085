package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportHandle;

import ig.n_2;

public abstract class NetworkLocator {
    public static final n_2 lazyCoreFactory;
    public static final n_2 lazyJsonParser;
    public static final n_2 lazyNetworkClient;
    public static final n_2 lazyPersistentTransport;

    static {
        // Uses LocatorInitializer numbers 10 to 13. lazyNetworkClient has no getter and is read
        // directly by EventsLocator.
        n_2 lazyValue = new n_2(new LocatorInitializer(10));
        lazyCoreFactory = lazyValue;
        n_2 lazyValue2 = new n_2(new LocatorInitializer(11));
        lazyNetworkClient = lazyValue2;
        n_2 lazyValue3 = new n_2(new LocatorInitializer(12));
        lazyJsonParser = lazyValue3;
        n_2 lazyValue4 = new n_2(new LocatorInitializer(13));
        lazyPersistentTransport = lazyValue4;
    }

    /**
     * Each getter casts the holder's value and fails with ClassCastException on a mismatch.
     */
    public static clients.CoreFactoryHandle getCoreFactory() {
        return (clients.CoreFactoryHandle) lazyCoreFactory.getValue();
    }

    public static PersistentTransportHandle getPersistentTransport() {
        return (PersistentTransportHandle) lazyPersistentTransport.getValue();
    }
}
