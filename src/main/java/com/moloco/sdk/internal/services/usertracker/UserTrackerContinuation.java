/*
 * Saves two opaque state objects and the last result of a suspended UserTrackerHandle.trackUser
 * call. It resumes the call by setting the label's sign bit and passing itself to trackUser as
 * that method's only argument.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UserTrackerContinuation extends ContinuationImpl {
    public Object userState;
    public Object trackingState;
    public Object result;
    public int suspendLabel;
    public final UserTrackerHandle owner;

    public UserTrackerContinuation(UserTrackerHandle userTrackerHandle, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = userTrackerHandle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendLabel |= Integer.MIN_VALUE;
        return this.owner.trackUser(this);
    }
}
