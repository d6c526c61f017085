// Stand-in for a Play-services settings pair (renamed): two counts.
package com.google.android.gms.internal.ads;

public final class t9_2 {
    public final int a;
    public final int b;

    public t9_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
