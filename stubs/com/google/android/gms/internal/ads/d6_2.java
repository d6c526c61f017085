// Stand-in for a Play-services feature-flag triple (renamed).
package com.google.android.gms.internal.ads;

public final class d6_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public d6_2(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
