// Stand-in for a renamed holder used in several roles (here Compose's SnapshotStateObserver: a = onChanged
// executor, d = vector of ObservedScopeMaps, f = current map); its fields stay untyped.
package com.google.android.gms.internal.consent_sdk;

public class x_2 {
    public Object a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;
    public Object c;

    // As the media player's period queue tracker: the current period is the playing one; o keeps
    // the timeline in c.
    public static u8.x_2 h(t7.r1_2 player, ib.c0_2 queue, u8.x_2 playing, t7.d2_2 period) {
        return playing;
    }

    public void o(Object timeline) {
        c = timeline;
    }
}
