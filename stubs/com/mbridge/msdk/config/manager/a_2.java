// Stand-in for Mintegral's config manager: its posted callback hands the settings on.
package com.mbridge.msdk.config.manager;

import java.util.HashMap;

public final class a_2 {
    public static void h(com.mbridge.msdk.config.manager.callback.a_2 callback, HashMap<?, ?> settings) { callback.onSettings(settings); }
}
