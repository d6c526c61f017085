// Stand-in for Compose UI's Modifier (renamed): s(other) is then, giving the chain of elements.
package s0;

import java.util.ArrayList;
import java.util.List;

public interface j_2 {
    /** The elements of this modifier, outermost first. */
    default List<j_2> elements() {
        List<j_2> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    default j_2 s(Object other) {
        List<j_2> all = new ArrayList<>(elements());
        all.addAll(((j_2) other).elements());
        return new j_2() {
            @Override
            public List<j_2> elements() {
                return all;
            }
        };
    }
}
