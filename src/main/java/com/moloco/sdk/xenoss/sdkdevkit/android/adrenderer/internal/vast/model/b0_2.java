package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/** A VAST tracker: its event and url b. */
public final class b0_2 {
    public final c0_2 a;
    public final String b;

    public b0_2(c0_2 event, String url) {
        this.a = event;
        this.b = url;
    }
}
