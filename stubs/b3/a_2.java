// Stand-in for AndroidX customview's PoolingContainerListenerHolder (renamed): the listeners of one view.
package b3;

import java.util.ArrayList;

public final class a_2 {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
