// Stand-in for a renamed (Guava-style) splitter: its separator and whether empty parts are dropped.
package com.google.android.gms.common.api.internal;

public class x_2 {
    public final String separator;
    public final boolean omitEmptyStrings;

    public x_2(String separator, boolean omitEmptyStrings) {
        this.separator = separator;
        this.omitEmptyStrings = omitEmptyStrings;
    }
}
