// Stand-in for AndroidX LifecycleOwner (type only).
package androidx.lifecycle;

public interface LifecycleOwner {
}
