// Stand-in for AndroidX ViewPager's page item info: b is the page position.
package androidx.viewpager.widget;

public final class b_2 {
    public int b;

    public b_2(int position) {
        this.b = position;
    }
}
