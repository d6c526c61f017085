package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

/** A linear-ad tracking point, ordered by its offset b in milliseconds. */
public final class i {
    public final Long b;

    public i(Long b) {
        this.b = b;
    }
}
