// Stand-in for Crashlytics' renamed KeysMap: at most maxEntries custom keys, keys and values trimmed to 1024 chars.
package yb;

import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private final Map<String, String> keys = new HashMap<>();
    private final int maxEntries;

    public e_2(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    private static String sanitize(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        return trimmed.length() > 1024 ? trimmed.substring(0, 1024) : trimmed;
    }

    /** Sets a key; false when nothing changed or the map is full. */
    public synchronized boolean b(String key, String value) {
        if (key == null) {
            throw new IllegalArgumentException("Custom attribute key must not be null.");
        }
        String k = sanitize(key);
        if (keys.size() >= maxEntries && !keys.containsKey(k)) {
            Log.w("FirebaseCrashlytics", "Ignored entry \"" + key + "\" when adding custom keys. Maximum allowable: " + maxEntries);
            return false;
        }
        String v = sanitize(value);
        if (keys.containsKey(k) && java.util.Objects.equals(keys.get(k), v)) {
            return false;
        }
        keys.put(k, v);
        return true;
    }

    public synchronized Map<String, String> a() {
        return Collections.unmodifiableMap(new HashMap<>(keys));
    }
}
