// Stand-in for the Google Mobile Ads signal generator: E1 starts a signal request for a format; zza() is its future.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.os.Bundle;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class zzap {
    public final Object b;

    public zzap(Object context) {
        this.b = context;
    }

    public Request E1(Object context, Object adUnit, String format, Object requestInfo, Object listener, Bundle extras) {
        return new Request(context == null ? null : format);
    }

    public static final class Request {
        private final String format;

        Request(String format) {
            this.format = format;
        }

        /** The signals for the format; fails with NullPointerException when there is no context. */
        public ListenableFuture<String> zza() {
            if (format == null) {
                throw new NullPointerException("context");
            }
            return new Done<>(CompletableFuture.completedFuture("signals:" + format));
        }
    }

    /** A finished future. */
    public static final class Done<V> implements ListenableFuture<V> {
        private final Future<V> f;

        public Done(Future<V> f) {
            this.f = f;
        }

        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        public boolean cancel(boolean mayInterrupt) {
            return false;
        }

        public boolean isCancelled() {
            return false;
        }

        public boolean isDone() {
            return true;
        }

        public V get() throws InterruptedException, java.util.concurrent.ExecutionException {
            return f.get();
        }

        /**
         * The timeout and unit are ignored here, so this waits on f without limit, unlike
         * Future.get with a timeout, which throws TimeoutException once the time runs out.
         */
        public V get(long timeout, java.util.concurrent.TimeUnit unit) throws InterruptedException, java.util.concurrent.ExecutionException {
            return f.get();
        }
    }
}
