/*
 * Decides whether a bitmap is visibly drawn. It counts pixels with non-zero alpha on the Default
 * dispatcher and compares their share with a threshold. check is a hand-written suspend state
 * machine: label 0 starts the count, and label 1 resumes with its result. Both paths recycle the
 * bitmap kept in the frame before returning.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Tells whether a captured creative shows enough opaque pixels; they are counted off the main thread. */
public final class BitmapChecker {
    /** Boolean: the share of non-transparent pixels reaches opacityRate. The bitmap is recycled afterwards. */
    public Object check(Bitmap bitmap, float opacityRate, Continuation<?> completion) {
        BitmapContinuation frame;
        // A set top bit marks a frame re-entered by its own resumption; clearing it restores the
        // real label.
        if (completion instanceof BitmapContinuation && (((BitmapContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (BitmapContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BitmapContinuation(this, completion);
        }
        Object result;
        if (frame.label == 0) {
            frame.savedBitmap = bitmap;
            frame.label = 1;
            result = BuildersKt.withContext(Dispatchers.getDefault(), (scope, c) -> opaqueShare(bitmap) >= opacityRate, frame);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else if (frame.label == 1) {
            ResultKt.throwOnFailure(frame.result);
            result = frame.result;
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Also runs after a resumption, so callers must not use the bitmap once check returns a
        // result.
        frame.savedBitmap.recycle();
        return result;
    }

    private static float opaqueShare(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int opaque = 0;
        for (int pixel : pixels) {
            // The top byte is alpha, so 0x80FF0000 counts and 0x00FFFFFF does not.
            if ((pixel >>> 24) != 0) {
                opaque++;
            }
        }
        // An empty bitmap gives 0, which passes only a threshold of 0 or less.
        return pixels.length == 0 ? 0f : (float) opaque / pixels.length;
    }
}
