/*
 * Holds the five context objects of a crash event as final fields set once by the constructor;
 * EventContextsSerializer reads and writes them as elements 0 to 4 in this field order.
 */
package com.moloco.sdk.internal.error.crash.model;

/**
 * The event's "contexts": app, device, os, runtime and trace, all required.
 */
@vh.e_2
public final class EventContexts {
    public final AppContext app;
    public final DeviceContext device;
    public final OsContext os;
    public final RuntimeContext runtime;
    public final TraceContext trace;

    public EventContexts(AppContext app, DeviceContext device, OsContext os, RuntimeContext runtime, TraceContext trace) {
        this.app = app;
        this.device = device;
        this.os = os;
        this.runtime = runtime;
        this.trace = trace;
    }
}
