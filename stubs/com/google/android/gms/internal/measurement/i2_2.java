// Stand-in for a renamed enum-name helper: A(value) is the value's name.
package com.google.android.gms.internal.measurement;

public final class i2_2 {
    public static String A(Object value) { return String.valueOf(value); }
}
