// Stand-in for AndroidX LifecycleCoroutineScopeImpl: a is the lifecycle it is bound to.
package androidx.lifecycle;

public class LifecycleCoroutineScopeImpl {
    public final o_2 a;

    public LifecycleCoroutineScopeImpl(o_2 a) { this.a = a; }
}
