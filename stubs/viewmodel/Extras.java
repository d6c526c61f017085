// Stand-in for AndroidX ViewModel CreationExtras (renamed): a map of extra values by key.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) { return map.get(key); }
}
