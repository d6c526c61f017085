// Stand-in for Kotlin's MapWithDefault (renamed): i() gives the default value.
package jg;

import java.util.Map;

public interface w_2<K, V> extends Map<K, V> {
    Object i();
}
