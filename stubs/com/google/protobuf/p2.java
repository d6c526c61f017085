// Stand-in for a renamed protobuf/AutoValue null check helper; t(message) throws, j(message, level) logs.
package com.google.protobuf;

public final class p2 {
    public static void t(String message) { throw new NullPointerException(message); }

    /** Logs message at the given level (1 = warning). */
    public static void j(String message, int level) { android.util.Log.w("protobuf", message); }
}
