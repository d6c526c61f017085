// Stand-in for a disk LRU cache's journal state: the cleanup job trims it and rewrites the journal.
package cache;

import java.io.IOException;

public class JournalCache {
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public int operationCount;
    public Object journalWriter;

    public void trim() throws IOException {
    }

    public void rewriteJournal() throws IOException {
        operationCount = 0;
    }
}
