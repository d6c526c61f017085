package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

/** String helpers of the generated toString methods. */
public final class OrientationUtils {
    private OrientationUtils() {}

    /** Appends value, then end, and returns the built text. */
    public static String appendAndClose(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
