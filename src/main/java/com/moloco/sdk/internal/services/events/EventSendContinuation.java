/*
 * Holds the state of a suspended EventStore.sendEvent call between resumptions: the store, a task
 * handle, three payloads, a timestamp and the last result. invokeSuspend stores the resumed result
 * and re-enters sendEvent with this object as its continuation.
 */
package com.moloco.sdk.internal.services.events;

import com.moloco.sdk.EventPayload;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tasks.TaskHandle;

public final class EventSendContinuation extends ContinuationImpl {
    public EventStore instance;
    public TaskHandle handle;
    public EventPayload payload;
    public EventPayload retryPayload;
    public EventPayload fallbackPayload;
    public long timestamp;
    public Object result;
    public int suspendLabel;
    public final EventStore owner;

    public EventSendContinuation(EventStore eventStore, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = eventStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label and leaves its lower bits, the step to continue from,
        // unchanged.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.sendEvent(0L, null, this);
    }
}
