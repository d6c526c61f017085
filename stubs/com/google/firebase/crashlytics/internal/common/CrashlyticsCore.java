// Stand-in for Crashlytics' core: keeps the custom keys, exceptions and log lines it is handed.
package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrashlyticsCore {
    public final Map<Object, Object> keys = new LinkedHashMap<>();
    public final List<Throwable> exceptions = new ArrayList<>();
    public final List<String> logs = new ArrayList<>();

    public static void h(CrashlyticsCore core, Map<?, ?> keys) { core.keys.putAll(keys); }

    public static void c(CrashlyticsCore core, Throwable error) { core.exceptions.add(error); }

    public static void d(CrashlyticsCore core, String message) { core.logs.add(message); }
}
