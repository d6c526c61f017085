// Stand-in for the player's spatializer state listener (renamed): runs the given callback on any change.
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public class h0_2 implements Spatializer.OnSpatializerStateChangedListener {
    public final Object a;
    public final Runnable b;

    public h0_2(Object owner, Runnable onChange) {
        this.a = owner;
        this.b = onChange;
    }

    @Override
    public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        if (b != null) b.run();
    }

    @Override
    public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        if (b != null) b.run();
    }
}
