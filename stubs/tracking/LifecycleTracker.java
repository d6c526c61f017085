// Stand-in for the application lifecycle tracker: its observer is registered on the lifecycle once.
package tracking;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleTracker {
    public final Object started = new AtomicBoolean(false);
    public final Object lifecycle;
    public final Object observer;

    public LifecycleTracker(Object lifecycle, Object observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }
}
