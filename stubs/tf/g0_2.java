// Stand-in for ktor's URL path constants (renamed): a is the root path, one empty segment.
package tf;

import java.util.Collections;
import java.util.List;

public final class g0_2 {
    public static final List<String> a = Collections.singletonList("");
}
