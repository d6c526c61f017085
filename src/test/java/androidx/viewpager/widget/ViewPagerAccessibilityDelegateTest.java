/*
 * Tests the ViewPager accessibility delegate against small pagers from pager(), each with a fixed
 * page count and current page. One test checks the scroll event the delegate fills in, one the
 * class name, scrollability and scroll actions of a node, and one that scroll actions move the
 * current page only while a page exists in that direction.
 */
package androidx.viewpager.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeInfoWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerAccessibilityDelegateTest {
    /**
     * Returns a pager over an adapter with the given number of pages, set to the page current.
     */
    static ViewPager pager(int pages, int current) {
        ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return pages; }
        });
        pager.setCurrentItem(current);
        return pager;
    }

    @Test
    public void scrollEventCarriesPageIndices() {
        ViewPager pager = pager(3, 1);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        new ViewPagerAccessibilityDelegate(pager).c(pager, event);
        assertTrue(event.isScrollable());
        // With 3 pages on page 1, the count is 3 and both indices equal the current page.
        assertEquals(3, event.getItemCount());
        assertEquals(1, event.getFromIndex());
        assertEquals(1, event.getToIndex());
        AccessibilityEvent single = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
        ViewPager one = pager(1, 0);
        new ViewPagerAccessibilityDelegate(one).c(one, single);
        // A single page leaves nowhere to scroll, so this event is not scrollable.
        assertFalse(single.isScrollable());
    }

    @Test
    public void nodeOffersOnlyPossibleScrolls() {
        ViewPager pager = pager(3, 0);
        NodeInfoWrapper info = new NodeInfoWrapper(AccessibilityNodeInfo.obtain());
        new ViewPagerAccessibilityDelegate(pager).d(pager, info);
        assertEquals(ViewPager.class.getName(), info.nodeInfo.getClassName());
        assertTrue(info.nodeInfo.isScrollable());
        // Masking with 0x3000 keeps only the forward (0x1000) and backward (0x2000) bits; on page
        // 0 of 3 only forward is offered.
        assertEquals(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, info.nodeInfo.getActions() & 0x3000);
    }

    @Test
    public void scrollActionsMovePageWithinBounds() {
        ViewPager pager = pager(2, 0);
        ViewPagerAccessibilityDelegate delegate = new ViewPagerAccessibilityDelegate(pager);
        // On page 0 of 2 backward fails; forward moves to page 1, where forward then fails and
        // backward returns to 0.
        assertFalse(delegate.g(pager, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertTrue(delegate.g(pager, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertEquals(1, pager.mCurItem);
        assertFalse(delegate.g(pager, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null));
        assertTrue(delegate.g(pager, AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null));
        assertEquals(0, pager.mCurItem);
    }
}
