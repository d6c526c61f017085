// Stand-in for a renamed enum-name helper: A(value) is the value's name.
package com.google.android.gms.internal.measurement;

public final class i2_2 {
    public static String A(Object value) { return String.valueOf(value); }

    private static final String[] MRAID_STATES = {"loading", "default", "expanded", "resized", "hidden"};

    /** The name of MRAID state number state (1-based). */
    public static String b(int state) { return MRAID_STATES[state - 1]; }
}
