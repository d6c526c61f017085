// Stand-in for the ad-quality SDK's renamed logger: R logs an error, J joins message parts.
package de;

import android.util.Log;

public final class u_2 {
    public static void R(Object source, String message, Throwable error, boolean report) {
        Log.e(String.valueOf(source), message, error);
    }

    public static String J(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
