// Stand-in for a renamed indexed lookup.
package lookup;

public interface EntryLookup {
    Entry get(int index);
}
