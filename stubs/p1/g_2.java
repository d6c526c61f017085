// Stand-in for Compose UI's SemanticsConfiguration (renamed): its properties by key (a).
package p1;

import java.util.LinkedHashMap;
import java.util.Map;

public final class g_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
