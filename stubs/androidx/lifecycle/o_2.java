// Stand-in for AndroidX Lifecycle (renamed): a(observer) adds, c(observer) removes, b() is the current state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public n_2 state = n_2.INITIALIZED;
    public final List<Object> observers = new ArrayList<>();

    public void a(Object observer) { observers.add(observer); }

    public n_2 b() { return state; }

    public void c(Object observer) { observers.remove(observer); }
}
