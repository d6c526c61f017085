// Stand-in for a Play-services measurement boolean flag (default false).
package com.google.android.gms.internal.measurement;

public final class i4_2 {
    public static final j3_2 a = new j3_2("measurement.i4_2", Boolean.FALSE);
}
