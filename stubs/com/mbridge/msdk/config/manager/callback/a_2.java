// Stand-in for a Mintegral config callback: receives the settings map.
package com.mbridge.msdk.config.manager.callback;

import java.util.HashMap;

public interface a_2 {
    void onSettings(HashMap<?, ?> settings);
}
