// Stand-in for AndroidX LifecycleOwner (renamed): the lifecycle it owns.
package androidx.lifecycle;

public interface u_2 {
    o_2 getLifecycle();
}
