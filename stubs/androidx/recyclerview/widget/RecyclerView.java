// Stand-in for AndroidX RecyclerView (type only).
package androidx.recyclerview.widget;

public class RecyclerView {
}
