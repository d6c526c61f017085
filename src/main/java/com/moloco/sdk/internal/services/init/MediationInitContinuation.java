/*
 * Holds what a suspended InitCoordinator.initializeMediation call needs after it resumes: a
 * pending coordinator, the step name, the mediation info, an event recorder and the last result.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.acm.recorder.EventRecorder;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediationInitContinuation extends ContinuationImpl {
    public InitCoordinator pendingCoordinator;
    public String step;
    public MediationInfo mediationInfo;
    public EventRecorder recorder;
    public Object result;
    public int suspendLabel;
    public final InitCoordinator owner;
    public MediationInitContinuation(InitCoordinator initCoordinator, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = initCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks a resumption with the sign bit and leaves the lower bits of the label as the step
        // to continue from.
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.initializeMediation(null, null, null, this);
    }
}
