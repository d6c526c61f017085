// Stand-in for AndroidX ViewPager: an adapter and a current page, scrollable toward pages that exist.
package androidx.viewpager.widget;

import android.content.Context;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {
    public PagerAdapter mAdapter;
    public int mCurItem;

    public ViewPager(Context context) { super(context); }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mCurItem = 0;
    }

    /**
     * Ignores out-of-range items, where ViewPager clamps them to the first or last page.
     */
    public void setCurrentItem(int item) {
        if (mAdapter != null && item >= 0 && item < mAdapter.getCount()) mCurItem = item;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (mAdapter == null) return false;
        return direction < 0 ? mCurItem > 0 : direction > 0 && mCurItem < mAdapter.getCount() - 1;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
