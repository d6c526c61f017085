package androidx.viewpager.widget;

import accessibility.NodeInfoWrapper;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;

public final class ViewPagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ViewPager viewPager;

    public ViewPagerAccessibilityDelegate(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        event.setClassName(ViewPager.class.getName());
        ViewPager pager = this.viewPager;
        PagerAdapter pagerAdapter = pager.mAdapter;
        // A null adapter or a single page counts as not scrollable.
        boolean scrollable = pagerAdapter != null && pagerAdapter.getCount() > 1;
        event.setScrollable(scrollable);
        // 4096 is TYPE_VIEW_SCROLLED. Only one page is shown, so the from and to indices are both
        // the current item.
        if (event.getEventType() == 4096) {
            PagerAdapter currentAdapter = pager.mAdapter;
            if (currentAdapter != null) {
                event.setItemCount(currentAdapter.getCount());
                event.setFromIndex(pager.mCurItem);
                event.setToIndex(pager.mCurItem);
            }
        }
    }

    @Override
    public final void d(View host, NodeInfoWrapper info) {
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        this.a.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
        info.setClassName(ViewPager.class.getName());
        ViewPager pager = this.viewPager;
        PagerAdapter pagerAdapter = pager.mAdapter;
        boolean scrollable = pagerAdapter != null && pagerAdapter.getCount() > 1;
        accessibilityNodeInfo.setScrollable(scrollable);
        // 4096 and 8192 are ACTION_SCROLL_FORWARD and ACTION_SCROLL_BACKWARD. Each is offered only
        // when the pager can move that way.
        if (pager.canScrollHorizontally(1)) {
            info.addAction(4096);
        }
        if (pager.canScrollHorizontally(-1)) {
            info.addAction(8192);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // The base delegate gets the first chance to handle the action.
        if (super.g(host, action, args)) {
            return true;
        }
        ViewPager pager = this.viewPager;
        // Backward moves to mCurItem - 1 and forward to mCurItem + 1, each only when scrolling
        // that way is possible. Any other action returns false.
        if (action != 4096) {
            if (action != 8192 || !pager.canScrollHorizontally(-1)) {
                return false;
            }
            pager.setCurrentItem(pager.mCurItem - 1);
            return true;
        }
        if (!pager.canScrollHorizontally(1)) {
            return false;
        }
        pager.setCurrentItem(pager.mCurItem + 1);
        return true;
    }
}
