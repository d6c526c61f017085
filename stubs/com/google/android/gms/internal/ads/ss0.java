// Stand-in for the player's timed value queue (renamed): remembers its initial capacity.
package com.google.android.gms.internal.ads;

public class ss0 {
    public final int a;

    public ss0(int capacity) {
        this.a = capacity;
    }
}
