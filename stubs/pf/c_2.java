// Stand-in for ktor's HttpRequestBuilder (renamed): c sets the timeout capability in its attributes.
package pf;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final jf.Attributes attributes = new jf.Attributes();

    @SuppressWarnings("unchecked")
    public void c(mf.z0_2 timeout) {
        ((Map<Object, Object>) attributes.computeIfAbsent(jf.g_2.a, k -> new HashMap<>())).put(mf.y0_2.a, timeout);
    }
}
