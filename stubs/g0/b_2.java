// Stand-in for Compose material's ripple node (renamed): f holds the interactions whose ripples are shown.
package g0;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<Object> f = new ArrayList<>();
}
