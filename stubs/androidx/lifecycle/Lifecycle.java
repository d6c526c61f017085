// Stand-in for AndroidX Lifecycle under its real name; the renamed o_2 keeps its observers and state.
package androidx.lifecycle;

import java.util.ArrayList;

public class Lifecycle extends o_2 {
    public void addObserver(Object observer) { a(observer); }

    public void removeObserver(Object observer) { c(observer); }

    /** Moves to the state; crossing STARTED tells each DefaultLifecycleObserver of the start or stop, as the registry does. */
    public void setCurrentState(LifecycleOwner owner, n_2 next) {
        boolean wasStarted = state.compareTo(n_2.STARTED) >= 0;
        boolean started = next.compareTo(n_2.STARTED) >= 0;
        state = next;
        if (wasStarted == started) return;
        for (Object observer : new ArrayList<>(observers)) {
            if (!(observer instanceof DefaultLifecycleObserver)) continue;
            if (started) {
                ((DefaultLifecycleObserver) observer).onStart(owner);
            } else {
                ((DefaultLifecycleObserver) observer).onStop(owner);
            }
        }
    }
}
