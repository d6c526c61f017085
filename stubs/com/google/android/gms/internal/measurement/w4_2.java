// Stand-in for a Play-services measurement boolean flag (default false).
package com.google.android.gms.internal.measurement;

public final class w4_2 {
    public static final j3_2 a = new j3_2("measurement.w4_2", Boolean.FALSE);
}
