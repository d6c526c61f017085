// Stand-in for Kotlin's MapWithDefault (renamed): i(key) gives the stored value, or the default when the key is absent.
package jg;

import java.util.Map;

public interface w_2<K, V> extends Map<K, V> {
    /** The default for a key that the map does not hold. */
    V defaultFor(Object key);

    default Object i(Object key) {
        V value = get(key);
        return value == null && !containsKey(key) ? defaultFor(key) : value;
    }
}
