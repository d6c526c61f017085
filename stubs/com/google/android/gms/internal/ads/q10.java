// Stand-in for Play-services ads utilities (renamed): audio manager lookup, argument checks, failed futures.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;

public final class q10 {
    public static AudioManager c(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** A future that has failed with the error. */
    public static com.google.common.util.concurrent.ListenableFuture<?> D(Throwable error) {
        java.util.concurrent.CompletableFuture<Object> future = new java.util.concurrent.CompletableFuture<>();
        future.completeExceptionally(error);
        return new com.google.android.gms.ads.nonagon.signalgeneration.zzap.Done<>(future);
    }

    public static int y(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
