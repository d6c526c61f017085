/*
 * Holds lazily built event services and assembles EventStore instances from dependencies spread
 * across several locators.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SdkClockHandle;
import com.moloco.sdk.internal.services.SdkConnectionHandle;
import com.moloco.sdk.internal.services.SdkDispatcherHandle;
import com.moloco.sdk.internal.services.events.EventReporter;
import com.moloco.sdk.internal.services.events.EventStore;
import com.moloco.sdk.internal.services.proto.ProtoHandle;
import com.moloco.sdk.internal.services.usertracker.UserTrackerHandle;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class EventsLocator {
    public static final Lazy<Object> lazyEventRepository;
    public static final Lazy<Object> lazyEventSink;
    public static final Lazy<Object> lazyUserTracker;

    static {
        lazyEventSink = LazyKt.lazy(new LocatorInitializer(15));
        lazyUserTracker = LazyKt.lazy(new LocatorInitializer(16));
        lazyEventRepository = LazyKt.lazy(new LocatorInitializer(17));
    }

    /**
     * Builds a new EventStore on each call. The getValue() calls also force first-time creation of
     * any of its eight dependencies not yet built, including those held in StorageLocator,
     * NetworkLocator and RenderLocator. Each Lazy is cast to the handle type EventStore expects,
     * so a mismatch surfaces here as ClassCastException.
     */
    public static EventStore createEventTracker() {
        return new EventStore(StorageLocator.getSessionService(), (SdkConnectionHandle) NetworkLocator.lazyNetworkClient.getValue(), StorageLocator.getStorage(), (SdkDispatcherHandle) StorageLocator.lazyBridge.getValue(), (UserTrackerHandle) lazyUserTracker.getValue(), (SdkClockHandle) RenderLocator.lazyCache.getValue(), (ProtoHandle) RenderLocator.lazyUtil.getValue(), (EventReporter) lazyEventRepository.getValue());
    }
}
