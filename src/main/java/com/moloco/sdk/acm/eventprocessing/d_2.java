package com.moloco.sdk.acm.eventprocessing;

import app.core.ResourceAdapter;
import continuations.ResumeFrame;

/** The resumable frame of ResourceAdapter.requestAndPurge: owner a, result b, step d. */
public final class d_2 extends ResumeFrame {
    public ResourceAdapter a;
    public Object b;
    public int d;

    public d_2(ResourceAdapter owner, ResumeFrame completion) {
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
