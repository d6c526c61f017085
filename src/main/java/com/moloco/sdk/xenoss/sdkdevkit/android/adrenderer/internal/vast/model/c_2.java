package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/** A VAST creative, ordered by its sequence number a (absent when null). */
public final class c_2 {
    public final Integer a;

    public c_2(Integer a) {
        this.a = a;
    }
}
