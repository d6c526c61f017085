// Stand-in for WorkManager's WorkSpec (renamed): the fields of one unit of work.
package v4;

import m4.c_2;
import m4.e_2;

/**
 * A plain field holder: state and both policies are ints, not WorkManager's enums, and it has no
 * methods, so nothing clamps periodic intervals or backoff delays as WorkSpec does.
 */
public final class n_2 {
    public static final String u_3 = "WM-WorkSpec";
    public final String a;
    public int b;
    public String c;
    public String d;
    public e_2 e;
    public e_2 f;
    public long g;
    public long h;
    public long i;
    public c_2 j;
    public int k;
    public int l;
    public long m;
    public long n;
    public long o;
    public long p;
    public boolean q;
    public int r;
    public int s;

    public n_2(String id, String workerClassName) {
        this(id, 0, workerClassName, null, new e_2(), new e_2(), 0L, 0L, 0L, c_2.i, 0, 1, 30000L, -1L, 0L, -1L, false, 0, 0);
    }

    public n_2(String id, int state, String workerClassName, String inputMergerClassName, e_2 input, e_2 output,
            long initialDelay, long intervalDuration, long flexDuration, c_2 constraints, int runAttemptCount,
            int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
            long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy, int periodCount) {
        this.a = id;
        this.b = state;
        this.c = workerClassName;
        this.d = inputMergerClassName;
        this.e = input;
        this.f = output;
        this.g = initialDelay;
        this.h = intervalDuration;
        this.i = flexDuration;
        this.j = constraints;
        this.k = runAttemptCount;
        this.l = backoffPolicy;
        this.m = backoffDelayDuration;
        this.n = lastEnqueueTime;
        this.o = minimumRetentionDuration;
        this.p = scheduleRequestedAt;
        this.q = expedited;
        this.r = outOfQuotaPolicy;
        this.s = periodCount;
    }
}
