// Stand-in for a collections library's immutable list (renamed): r copies a list.
package ib;

import java.util.ArrayList;

public class c0_2<E> extends s0_2<E> {
    public c0_2(java.util.List<E> items) {
        super(items);
    }

    public static <E> c0_2<E> r(s0_2<E> list) {
        return new c0_2<>(new ArrayList<>(list));
    }
}
