/*
 * Adapts accessibility reporting for a ViewPager. Events and node info are tagged with the
 * ViewPager class name and are marked scrollable only when the adapter reports more than one page.
 * Scroll forward and backward are offered when canScrollHorizontally allows them. When performed,
 * each moves one page through setCurrentItem. c fills events, d fills node info, and g performs
 * actions, each reading the pager's adapter and current item.
 */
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
        // Example: with no adapter or a count of 1 this is false; with a count of 3 it is true.
        boolean scrollable = pagerAdapter != null && pagerAdapter.getCount() > 1;
        event.setScrollable(scrollable);
        // Only one page is shown, so the from and to indices are both the current item.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            PagerAdapter currentAdapter = pager.mAdapter;
            // The event gets item counts and indices only when an adapter is set; otherwise it
            // keeps its defaults.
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
        // Each scroll action is offered only when the pager can move that way.
        if (pager.canScrollHorizontally(1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        if (pager.canScrollHorizontally(-1)) {
            info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // A handler from the superclass takes precedence; only actions it leaves unhandled reach
        // the paging logic.
        if (super.g(host, action, args)) {
            return true;
        }
        ViewPager pager = this.viewPager;
        // Example: ACTION_SCROLL_BACKWARD on item 2, when the pager can scroll left, sets item 1
        // and returns true. Any action other than the two scroll actions returns false.
        if (action != AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            if (action != AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD || !pager.canScrollHorizontally(-1)) {
                return false;
            }
            pager.setCurrentItem(pager.mCurItem - 1);
            return true;
        }
        if (!pager.canScrollHorizontally(1)) {
            return false;
        }
        // Example: forward on item 0 moves to item 1, but only after the right-scroll check above
        // passes.
        pager.setCurrentItem(pager.mCurItem + 1);
        return true;
    }
}
