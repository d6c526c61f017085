// Stand-in for AndroidX's ProcessLifecycleOwner (renamed): the one instance i and its lifecycle f.
package androidx.lifecycle;

public final class g0_2 {
    public static final g0_2 i = new g0_2();
    public final Lifecycle f = new Lifecycle();
}
