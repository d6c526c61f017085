// Stand-in for a batching library's consumer of batches.
package jobs;

import batches.Batch;

public interface BatchConsumer {
    void consume(Batch batch);
}
