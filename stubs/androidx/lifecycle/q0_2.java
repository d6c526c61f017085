// Stand-in for AndroidX SavedStateViewModelFactory (renamed): its lifecycle and saved-state registry.
package androidx.lifecycle;

public class q0_2 implements w0_2 {
    public o_2 d;
    public Object e;

    public q0_2(o_2 lifecycle, Object registry) { d = lifecycle; e = registry; }
}
