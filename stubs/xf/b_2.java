// Stand-in for the ktor-style case-insensitive map (renamed): names compare ignoring case; entries keep their
// insertion order and each name its first spelling.
package xf;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class b_2 extends AbstractMap<String, Object> {
    private final Map<String, Map.Entry<String, Object>> entries = new LinkedHashMap<>();

    private static String fold(Object name) {
        return ((String) name).toLowerCase(Locale.ROOT);
    }

    @Override public Object get(Object name) {
        Map.Entry<String, Object> entry = entries.get(fold(name));
        return entry == null ? null : entry.getValue();
    }

    @Override public boolean containsKey(Object name) {
        return entries.containsKey(fold(name));
    }

    @Override public Object put(String name, Object value) {
        Map.Entry<String, Object> entry = entries.putIfAbsent(fold(name), new SimpleEntry<>(name, value));
        return entry == null ? null : entry.setValue(value);
    }

    @Override public Object remove(Object name) {
        Map.Entry<String, Object> entry = entries.remove(fold(name));
        return entry == null ? null : entry.getValue();
    }

    @Override public Set<Map.Entry<String, Object>> entrySet() {
        return new AbstractSet<Map.Entry<String, Object>>() {
            @Override public Iterator<Map.Entry<String, Object>> iterator() { return entries.values().iterator(); }

            @Override public int size() { return entries.size(); }
        };
    }
}
