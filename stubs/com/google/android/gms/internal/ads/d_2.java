// Stand-in for the player's audio-track filter (renamed): the selector and parameters it checks against.
package com.google.android.gms.internal.ads;

public class d_2 {
    public final n_2 a;
    public final h_2 b;

    public d_2(n_2 selector, h_2 parameters) {
        this.a = selector;
        this.b = parameters;
    }
}
