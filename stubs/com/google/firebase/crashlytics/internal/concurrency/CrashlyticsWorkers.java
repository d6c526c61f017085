// Stand-in for Firebase Crashlytics' worker threads; b() is the blocking-thread check, which passes here;
// the field b is the disk-write worker, which runs its tasks on the given executor.
package com.google.firebase.crashlytics.internal.concurrency;

import java.util.concurrent.Executor;

public final class CrashlyticsWorkers {
    public final Worker b;

    public CrashlyticsWorkers(Executor diskWrite) {
        this.b = new Worker(diskWrite);
    }

    public static void b() {}

    public static final class Worker {
        private final Executor executor;

        public Worker(Executor executor) {
            this.executor = executor;
        }

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}
