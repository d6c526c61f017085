// Stand-in for Guava's ImmutableList (renamed): an unmodifiable list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.Arrays;

public class na1 extends AbstractList<Object> {
    private final Object[] items;

    /**
     * Nulls pass here; Guava's ImmutableList rejects them.
     */
    public na1(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    static na1 of(int count, Object[] elements) {
        return new na1(Arrays.copyOf(elements, count));
    }
}
