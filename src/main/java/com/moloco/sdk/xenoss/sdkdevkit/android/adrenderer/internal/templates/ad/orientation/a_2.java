package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

/** String helpers. */
public final class a_2 {
    /** Appends value, then end, and returns the built text. */
    public static String f(int value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
