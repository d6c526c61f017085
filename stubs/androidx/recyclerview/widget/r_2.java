// Stand-in for AndroidX RecyclerView's prefetch task: immediate flag, velocity, distance, view.
package androidx.recyclerview.widget;

public final class r_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
