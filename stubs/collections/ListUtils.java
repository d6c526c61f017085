// Stand-in for Kotlin's renamed listOf(element).
package collections;

import java.util.Collections;
import java.util.List;

public final class ListUtils {
    public static List<Object> listOf(Object element) {
        return Collections.singletonList(element);
    }
}
