// Stand-in for Kotlin's EmptyList (renamed).
package jg;

import java.util.Collections;
import java.util.List;

public final class s_2 {
    public static final List<String> a = Collections.emptyList();
}
