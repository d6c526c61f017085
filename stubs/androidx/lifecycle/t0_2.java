// Stand-in for AndroidX ViewModel (renamed): b() clears it.
package androidx.lifecycle;

public abstract class t0_2 {
    public boolean cleared;

    public void b() { cleared = true; }
}
