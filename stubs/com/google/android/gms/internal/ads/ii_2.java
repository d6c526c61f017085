// Stand-in for the player's TrackGroup (renamed): a is its length.
package com.google.android.gms.internal.ads;

public class ii_2 {
    public final int a;

    public ii_2(int length) {
        this.a = length;
    }
}
