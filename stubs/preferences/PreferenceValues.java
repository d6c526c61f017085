// Stand-in for DataStore Preferences: the stored values by key.
package preferences;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class PreferenceValues {
    private final Map<Key, Object> values;

    public PreferenceValues(Map<Key, Object> values) { this.values = new LinkedHashMap<>(values); }

    public Map<Key, Object> asMap() { return Collections.unmodifiableMap(values); }

    /**
     * This key compares by identity, unlike DataStore keys, which are equal when their names
     * match.
     */
    public static final class Key {
        public final String name;

        public Key(String name) { this.name = name; }
    }
}
