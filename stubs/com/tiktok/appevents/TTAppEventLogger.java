// Stand-in for TikTok's app event logger: keeps each tracked event (name, properties, extra).
package com.tiktok.appevents;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class TTAppEventLogger {
    public static final List<Object[]> tracked = new ArrayList<>();

    public static void f(String event, JSONObject properties, JSONObject extra) {
        tracked.add(new Object[]{event, properties, extra});
    }

    public enum FlushReason { THRESHOLD, TIMER, FORCE_FLUSH }

    public final List<FlushReason> flushes = new ArrayList<>();

    public static void i(TTAppEventLogger logger, FlushReason reason) {
        logger.flushes.add(reason);
    }
}
