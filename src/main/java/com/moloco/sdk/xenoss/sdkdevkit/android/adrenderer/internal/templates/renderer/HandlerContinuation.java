/*
 * Suspension state for EventProcessor.process; it keeps the processor and handler it was working
 * with, the last result and the step label.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventProcessor;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.CreativeEventHandler;

public final class HandlerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EventProcessor savedProcessor;
    public CreativeEventHandler savedHandler;
    public Object result;
    public int label;
    public final EventProcessor processor;

    public HandlerContinuation(EventProcessor processor, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resumption, so process reuses this object and resumes from
        // the saved step. The null first argument is ignored on that path.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, this);
    }
}
