// Stand-in for WorkManager's Data (renamed): a copy of the key/value map.
package m4;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    public final Map<String, Object> a;

    public e_2() {
        this.a = new HashMap<>();
    }

    public e_2(e_2 other) {
        this.a = new HashMap<>(other.a);
    }
}
