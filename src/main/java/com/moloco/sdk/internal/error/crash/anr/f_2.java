package com.moloco.sdk.internal.error.crash.anr;

/** An ANR record, ordered by its timestamp b. */
public final class f_2 {
    public final Long b;

    public f_2(Long b) {
        this.b = b;
    }
}
