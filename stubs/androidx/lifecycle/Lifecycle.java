// Stand-in for AndroidX Lifecycle under its real name; the renamed o_2 keeps its observers and state.
package androidx.lifecycle;

public class Lifecycle extends o_2 {
    public void addObserver(Object observer) { a(observer); }

    public void removeObserver(Object observer) { c(observer); }
}
