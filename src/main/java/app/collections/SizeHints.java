/*
 * Returns a collection's real size, or the given default for other iterables, without iterating.
 */
package app.collections;

import java.util.Collection;

public final class SizeHints {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
