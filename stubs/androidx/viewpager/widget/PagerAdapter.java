// Stand-in for AndroidX PagerAdapter: the number of pages.
package androidx.viewpager.widget;

public abstract class PagerAdapter {
    public abstract int getCount();
}
