// Stand-in for a proto map entry: C() is its key.
package com.google.android.gms.internal.ads;

public class s01 {
    private final String key;
    public final Object value;

    public s01(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String C() { return key; }
}
