// Stand-in for the media player's media-source event dispatcher (renamed): keeps each dispatch.
package u8;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public final List<Object[]> dispatched = new ArrayList<>();

    public void o(Object first, Object second, s_2 listener) {
        dispatched.add(new Object[]{first, second, listener});
    }
}
