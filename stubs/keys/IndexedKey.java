// Stand-in for a merged context key: keys with the same index are the same key.
package keys;

import context.ContextKey;

public final class IndexedKey implements ContextKey {
    public final int index;

    public IndexedKey(int index) { this.index = index; }

    @Override
    public boolean equals(Object o) { return o instanceof IndexedKey && ((IndexedKey) o).index == index; }

    @Override
    public int hashCode() { return index; }
}
