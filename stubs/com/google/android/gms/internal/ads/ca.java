// Stand-in for a renamed media library's track id generator: a() moves to the next id, d is the current id.
package com.google.android.gms.internal.ads;

public final class ca {
    public int d = -1;
    private final int first;
    private final int step;

    public ca(int first, int step) { this.first = first; this.step = step; }

    public void a() { d = d == -1 ? first : d + step; }

    public String b() { return String.valueOf(d); }
}
