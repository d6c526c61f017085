/*
 * Holds the state of requestAndPurge between resumptions: invokeSuspend stores the result in b,
 * sets the sign bit of d and calls requestAndPurge again with this frame.
 */
package com.moloco.sdk.acm.eventprocessing;

import app.core.ResourceAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The resumable frame of ResourceAdapter.requestAndPurge: owner a, result b, step d. */
public final class d_2 extends ContinuationImpl {
    public ResourceAdapter a;
    public Object b;
    public int d;

    public d_2(ResourceAdapter owner, Continuation<Object> completion) {
        super(completion);
        a = owner;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        b = result;
        d |= Integer.MIN_VALUE;
        return a.requestAndPurge(this);
    }
}
