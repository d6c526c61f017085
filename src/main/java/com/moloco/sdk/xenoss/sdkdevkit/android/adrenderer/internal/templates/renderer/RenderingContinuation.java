/*
 * Suspension state for CreativeRenderer.checkRendering, saving the renderer, the check parameters,
 * the last result and the step label across suspension points.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

public final class RenderingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CreativeRenderer savedRenderer;
    public CreativeRenderingCheckParams savedParams;
    public Object result;
    public int label;
    public final CreativeRenderer renderer;

    public RenderingContinuation(CreativeRenderer renderer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.renderer = renderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption through the label sign bit, so checkRendering picks up
        // from the saved step with the saved params instead of the null argument.
        this.label |= Integer.MIN_VALUE;
        return CreativeRenderer.checkRendering(this.renderer, null, this);
    }
}
