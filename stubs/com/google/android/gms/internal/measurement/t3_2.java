// Stand-in for two Play-services measurement string flags (default empty).
package com.google.android.gms.internal.measurement;

public final class t3_2 {
    public static final j3_2 a = new j3_2("measurement.t3_2.a", "");
    public static final j3_2 c = new j3_2("measurement.t3_2.c", "");
}
