// Stand-in for a renamed session-log factory: a new, empty in-memory log of lines.
package logging;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class SessionLogFactory {
    public static Object create() {
        return new ConcurrentLinkedQueue<String>();
    }
}
