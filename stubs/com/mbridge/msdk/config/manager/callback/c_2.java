// Stand-in for a Mintegral calendar callback: receives the result map.
package com.mbridge.msdk.config.manager.callback;

import java.util.HashMap;

public interface c_2 {
    void onResult(HashMap<?, ?> result);
}
