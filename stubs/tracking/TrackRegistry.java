// Stand-in for a renamed track registry: its tracks.
package tracking;

import java.util.ArrayList;
import java.util.Collection;

public class TrackRegistry {
    public final Collection<Object> tracks = new ArrayList<>();
}
