// Stand-in for the ktor-style string-values map (renamed): an insertion-ordered map.
package xf;

import java.util.LinkedHashMap;

public class b_2 extends LinkedHashMap {
}
