// Stand-in for AndroidX ViewModelStoreOwner (type only).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
