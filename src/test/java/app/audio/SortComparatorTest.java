/*
 * Checks each mode of SortComparator, which is picked by the integer kind passed to its
 * constructor and then compares two objects of the type that kind expects. The sign helper reduces
 * any result to -1, 0 or 1, so the assertions depend only on order and not on the magnitude a mode
 * returns. Most tests compare one pair, while the version and rating tests sort whole lists to
 * show the resulting order.
 */
package app.audio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import app.nodeconfig.NodeConfig;
import app.nodeconfig.NodeSettings;
import app.nodes.Node;
import app.ranking.RankedEntry;
import app.sorting.SortableItem;

public class SortComparatorTest {
    private static int sign(int kind, Object a, Object b) {
        return Integer.signum(new SortComparator(kind).compare(a, b));
    }

    @Test
    public void kind8OrdersSettingKeysAsVersionsForAdItemManager() {
        List<String> keys = new ArrayList<>(Arrays.asList("1.10", "1.2", "1.9.1"));
        // Kind 8 compares the dot-separated parts as numbers, so 1.2 < 1.9.1 < 1.10, where plain
        // string order would put 1.10 before 1.2.
        Collections.sort(keys, new SortComparator(8));
        assertEquals(Arrays.asList("1.2", "1.9.1", "1.10"), keys);
    }

    @Test
    public void naturalAndLongKinds() {
        // Kind 0 orders longs ascending and kind 3 orders strings by their natural order.
        assertEquals(-1, sign(0, 1L, 2L));
        assertEquals(1, sign(3, "b", "a"));
    }

    @Test
    public void kind1PrefersAttachedImmediateFasterThenCloser() {
        androidx.recyclerview.widget.r_2 a = new androidx.recyclerview.widget.r_2();
        androidx.recyclerview.widget.r_2 b = new androidx.recyclerview.widget.r_2();
        a.d = new androidx.recyclerview.widget.RecyclerView();
        // Kind 1 decides in steps, each earlier field being tied before the next one counts: a
        // non-null d first, then a true a first, then the larger b first, then the smaller c
        // first.
        assertEquals(-1, sign(1, a, b));
        b.d = a.d;
        b.a = true;
        assertEquals(1, sign(1, a, b));
        a.a = true;
        a.b = 5;
        b.b = 3;
        assertEquals(-1, sign(1, a, b));
        b.b = 5;
        a.c = 2;
        b.c = 1;
        assertEquals(1, sign(1, a, b));
    }

    @Test
    public void fieldKinds() {
        // Kinds 2, 4, 5, 6 and 7 each compare one field; kind 4 places a null value before 1L, and
        // kind 5 is ascending, so 2 sorts after 1.
        assertEquals(-1, sign(2, new androidx.viewpager.widget.b_2(1), new androidx.viewpager.widget.b_2(4)));
        assertEquals(-1, sign(4, new com.moloco.sdk.internal.error.crash.anr.f_2(null), new com.moloco.sdk.internal.error.crash.anr.f_2(1L)));
        assertEquals(1, sign(5, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2(2),
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2(1)));
        assertEquals(-1, sign(6, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2(1L),
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2(2L)));
        assertEquals(0, sign(7, new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.i(3L),
                new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.i(3L)));
        // Kind 9 sorts priority 5 after 2, kind 11 is ascending, kind 13 puts a null name before
        // b, and kind 14 puts a node without config before one with config.
        assertEquals(1, sign(9, (app.core.PriorityItem) () -> 5, (app.core.PriorityItem) () -> 2));
        assertEquals(-1, sign(11, new RankedEntry(1), new RankedEntry(2)));
        assertEquals(1, sign(13, new SortableItem("b"), new SortableItem(null)));
        assertEquals(-1, sign(14, new Node(null), new Node(new NodeConfig(new NodeSettings(0)))));
    }

    @Test
    public void kind10PutsNewestFileFirst() throws Exception {
        File old = Files.createTempFile("old", null).toFile();
        File fresh = Files.createTempFile("new", null).toFile();
        // Last-modified times are set explicitly so the order does not depend on when the files
        // were created; the newer file must sort first.
        assertTrue(old.setLastModified(1_000_000L));
        assertTrue(fresh.setLastModified(2_000_000L));
        assertEquals(-1, sign(10, fresh, old));
    }

    @Test
    public void kind12OrdersKnownRatingsAndUnknownFirst() {
        List<String> ratings = new ArrayList<>(Arrays.asList("G", "MA", "X", "PG"));
        // knownValueOrder puts X, which is not in its known list, first, and the known ratings
        // follow in their fixed order MA, PG, G rather than alphabetically.
        Collections.sort(ratings, SortComparator.knownValueOrder);
        assertEquals(Arrays.asList("X", "MA", "PG", "G"), ratings);
    }
}
