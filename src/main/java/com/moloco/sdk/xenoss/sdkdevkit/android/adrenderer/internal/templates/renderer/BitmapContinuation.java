/*
 * Suspension state for BitmapChecker.check, holding the saved bitmap and the step label between
 * resumptions.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.graphics.Bitmap;

public final class BitmapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap savedBitmap;
    public Object result;
    public int label;
    public final BitmapChecker checker;

    public BitmapContinuation(BitmapChecker checker, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.checker = checker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells check that it is being resumed with this
        // continuation, so it continues from the saved step instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.checker.check(null, 0.0f, this);
    }
}
