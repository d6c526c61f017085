// Stand-in for a collections library's read-only list (renamed).
package ib;

import java.util.AbstractList;
import java.util.List;

public class s0_2<E> extends AbstractList<E> {
    private final List<E> items;

    public s0_2(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
