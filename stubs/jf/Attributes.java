// Stand-in for ktor's Attributes: values by key; d(key) reads one or gives null.
package jf;

import java.util.HashMap;

public final class Attributes extends HashMap<Object, Object> {
    public Object d(Object key) {
        return get(key);
    }
}
