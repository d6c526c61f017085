// Stand-in for a Play-services measurement boolean flag (default false).
package com.google.android.gms.internal.measurement;

public final class p3_2 {
    public static final j3_2 a = new j3_2("measurement.p3_2", Boolean.FALSE);
}
