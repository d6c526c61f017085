// Stand-in for Mintegral's calendar component: its posted callback hands the result on.
package com.mbridge.msdk.config.component.cal;

import java.util.HashMap;

public final class CalCpt {
    public static void h(com.mbridge.msdk.config.manager.callback.c_2 callback, HashMap<?, ?> result) { callback.onResult(result); }
}
