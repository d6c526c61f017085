/*
 * Keeps the event recorder, metrics handle and last result of a suspended
 * InitCoordinator.runInitStep call. On resume it stores the new result, sets the label's sign bit
 * and calls runInitStep again with itself as continuation.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.MetricsHandle;
import com.moloco.sdk.acm.recorder.EventRecorder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InitStepContinuation extends ContinuationImpl {
    public EventRecorder recorder;
    public MetricsHandle metricsHandle;
    public Object result;
    public int suspendLabel;
    public final InitCoordinator owner;
    public InitStepContinuation(InitCoordinator initCoordinator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = initCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.runInitStep(null, null, this);
    }
}
