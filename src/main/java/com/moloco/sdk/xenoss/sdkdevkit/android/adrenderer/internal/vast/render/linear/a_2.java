package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

/** A linear-ad tracking point, ordered by its offset b in milliseconds. */
public final class a_2 {
    public final Long b;

    public a_2(Long b) {
        this.b = b;
    }
}
