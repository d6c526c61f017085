// Stand-in for ktor's ParametersBuilder: each name with its values, in insertion order.
package tf;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Parameters extends LinkedHashMap<String, List<String>> {
    /** entries() */
    public Set<Map.Entry<String, List<String>>> a() {
        return entrySet();
    }
}
