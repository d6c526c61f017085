// Stand-in for a Vungle SDK helper that reports a value to the callback it is handed.
package com.vungle.ads.internal.util;

import functions.Callback;

public final class p_2 {
    public static void a(String value, Callback callback) { callback.onResult(value); }
}
