package com.moloco.sdk.acm.eventprocessing;

import com.moloco.sdk.acm.db.MetricType;

/** Maps a metric type's ordinal to its branch: 1 for counts, 2 for timers. */
public final class b_2 {
    public static final int[] a = new int[MetricType.values().length];

    static {
        a[MetricType.COUNT.ordinal()] = 1;
        a[MetricType.TIMER.ordinal()] = 2;
    }

    private b_2() {}
}
