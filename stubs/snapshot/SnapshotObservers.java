// Stand-in for Compose snapshots' renamed global write observers and their lock.
package snapshot;

import java.util.ArrayList;
import java.util.Collection;

public final class SnapshotObservers {
    public static final Object lock = new Object();
    public static final Collection<Object> writeObservers = new ArrayList<>();
}
