// Stand-in for AndroidX ViewModelProvider's renamed key holder: b is the view-model key.
package androidx.lifecycle;

public final class u0_2 {
    public static final Object b = new Object();

    private u0_2() {}
}
