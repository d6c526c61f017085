// Stand-in for the player's AudioTrackInfo (renamed): one track of a group with its support.
package com.google.android.gms.internal.ads;

public class b_2 {
    public final int a;
    public final ii_2 b;
    public final int c;
    public final h_2 d;
    public final int e;
    public final boolean f;
    public final d_2 g;

    public b_2(int rendererIndex, ii_2 group, int trackIndex, h_2 parameters, int support, boolean spatialized, d_2 filter) {
        this.a = rendererIndex;
        this.b = group;
        this.c = trackIndex;
        this.d = parameters;
        this.e = support;
        this.f = spatialized;
        this.g = filter;
    }
}
