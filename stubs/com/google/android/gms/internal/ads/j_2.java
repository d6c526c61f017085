// Stand-in for the player's track-info factory interface (renamed).
package com.google.android.gms.internal.ads;

public interface j_2 {
    na1 f(int rendererIndex, ii_2 group, int[] support);
}
