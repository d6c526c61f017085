package com.moloco.sdk.internal.publisher.nativead.model;

/** A native-ad asset: its id and whether the ad needs it. */
public abstract class e_2 {
    public final int a;
    public final boolean c;

    protected e_2(int id, boolean required) {
        this.a = id;
        this.c = required;
    }
}
