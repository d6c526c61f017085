// Stand-in for Compose runtime's global snapshot (renamed): g holds the state objects modified in it, or null.
package q0;

import java.util.Set;

public class b_2 extends snapshots.Snapshot {
    public Set<Object> g;

    public b_2(int id) { super(id, null, null); }
}
