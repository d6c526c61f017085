/*
 * Keeps a saved string and the last result of a suspended EventStore.trackEvent call, and resumes
 * that call by re-entering trackEvent with itself as continuation.
 */
package com.moloco.sdk.internal.services.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventTrackContinuation extends ContinuationImpl {
    public String storeRef;
    public Object result;
    public int suspendLabel;
    public final EventStore owner;
    public EventTrackContinuation(EventStore eventStore, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = eventStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the label as a resumption through its sign bit.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.trackEvent(0L, null, null, this);
    }
}
