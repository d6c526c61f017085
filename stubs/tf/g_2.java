// Stand-in for ktor's Headers / HeadersBuilder (renamed): values by name in insertion order; y appends one.
package tf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class g_2 extends LinkedHashMap<String, List<String>> {
    public void y(String name, String value) {
        computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }
}
