// Stand-in for ktor-style StringValues (renamed): c(action) hands each name and its values to action.
package xf;

import java.util.List;
import java.util.Map;

public class h_2 {
    public final Map<String, List<String>> values;

    public h_2(Map<String, List<String>> values) {
        this.values = values;
    }

    public void c(kotlin.jvm.functions.Function2 action) {
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            action.invoke(entry.getKey(), entry.getValue());
        }
    }
}
