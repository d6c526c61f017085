// Stand-in for AndroidX DefaultLifecycleObserver: told when the lifecycle it observes starts and stops.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void onStart(LifecycleOwner owner) {}

    default void onStop(LifecycleOwner owner) {}
}
