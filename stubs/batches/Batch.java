// Stand-in for a batching library's batch of items.
package batches;

import java.util.List;

public class Batch {
    public final List<Object> items;

    public Batch(List<Object> items) { this.items = items; }
}
