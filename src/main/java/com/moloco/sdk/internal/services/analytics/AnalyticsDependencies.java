/*
 * Bundles the persistent transport, event store and event reporter into one immutable holder.
 * Construction throws NullPointerException, naming the parameter, when the transport or reporter
 * is null, but it accepts a null event store.
 */
package com.moloco.sdk.internal.services.analytics;

import com.moloco.sdk.internal.services.events.EventReporter;
import com.moloco.sdk.internal.services.events.EventStore;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportHandle;

public final class AnalyticsDependencies {
    public final PersistentTransportHandle transport;
    public final EventStore eventStore;
    public final EventReporter eventReporter;
    public AnalyticsDependencies(PersistentTransportHandle transport, EventStore eventStore, EventReporter eventReporter) {
        if (transport == null) {
            throw new NullPointerException("transport");
        }

        if (eventReporter == null) {
            throw new NullPointerException("eventReporter");
        }
        this.transport = transport;
        // The event store is the only argument left unchecked, so code reading eventStore must
        // allow for null.
        this.eventStore = eventStore;
        this.eventReporter = eventReporter;
    }
}
