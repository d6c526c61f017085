// Stand-in for a renamed compact immutable list: count and get(index).
package collect;

import java.util.Arrays;
import java.util.List;

public class CompactList {
    private final List<Object> items;

    public CompactList(Object... items) {
        this.items = Arrays.asList(items);
    }

    public int getCount() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
