// Stand-in for the player's ExtractorOutput (renamed): track(id, type), seekMap(map), endTracks().
package com.google.android.gms.internal.ads;

public interface m2_2 {
    f3 e(int id, int type);

    void g(y2_2 seekMap);

    void zzv();
}
