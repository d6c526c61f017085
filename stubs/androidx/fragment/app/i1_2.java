// Stand-in for AndroidX FragmentManagerViewModel (renamed): remembers whether state is saved automatically.
package androidx.fragment.app;

public class i1_2 extends androidx.lifecycle.t0_2 {
    public final boolean a;

    public i1_2(boolean stateAutomaticallySaved) {
        this.a = stateAutomaticallySaved;
    }
}
