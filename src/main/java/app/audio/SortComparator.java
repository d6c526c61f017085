/*
 * Orders objects by one of several rules, where the kind given at construction picks the rule. The
 * same comparator class serves many element types. Each kind casts both arguments to the type it
 * expects, so passing other types throws ClassCastException. Most kinds compare one field, either
 * by subtraction or through Comparisons.compareNullable. The two shared static instances use kinds
 * 0 and 12.
 */
package app.audio;

import androidx.recyclerview.widget.RecyclerView;

import app.common.Comparisons;
import app.core.JsonUtils;
import app.core.PriorityItem;
import app.nodeconfig.NodeConfig;
import app.nodeconfig.NodeSettings;
import app.nodes.Node;
import app.ranking.RankedEntry;
import app.sorting.SortableItem;

import com.google.android.gms.ads.RequestConfiguration;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {
    public final int kind;
    /**
     * Kind 0 compares boxed Longs numerically; null elements would throw when unboxed.
     */
    public static final SortComparator booleanFlagOrder = new SortComparator(0);
    public static final SortComparator knownValueOrder = new SortComparator(12);

    public SortComparator(int kind) {
  this.kind = kind;
  }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.kind) {
            case 0:
                return Long.compare(((Long) lhs).longValue(), ((Long) rhs).longValue());
            case 1:
                androidx.recyclerview.widget.r_2 first = (androidx.recyclerview.widget.r_2) lhs;
                androidx.recyclerview.widget.r_2 second = (androidx.recyclerview.widget.r_2) rhs;
                RecyclerView view = first.d;
                // Items whose d is non-null come first. After that, items with a set to true come
                // before false. Ties are then broken by larger b first, then by smaller c first.
                // For example, b values 5 and 2 give 2 − 5 = −3, so the item with 5 sorts first.
                if ((view == null) != (second.d == null)) {
                    return view == null ? 1 : -1;
                }
                if (first.a != second.a) {
                    return first.a ? -1 : 1;
                }
                int diff = second.b - first.b;
                if (diff != 0) {
                    return diff;
                }
                int secondDiff = first.c - second.c;
                if (secondDiff != 0) {
                    return secondDiff;
                }
                return 0;
            case 2:
                androidx.viewpager.widget.b_2 left = (androidx.viewpager.widget.b_2) lhs;
                androidx.viewpager.widget.b_2 right = (androidx.viewpager.widget.b_2) rhs;
                // Ascending by b.
                return left.b - right.b;
            case 3:
                return ((Comparable) lhs).compareTo((Comparable) rhs);
            case 4:
                // Kinds 4–7 and 13 compare one possibly-null field each through compareNullable.
                return Comparisons.compareNullable(((com.moloco.sdk.internal.error.crash.anr.f_2) lhs).b,
                        ((com.moloco.sdk.internal.error.crash.anr.f_2) rhs).b);
            case 5:
                return Comparisons.compareNullable(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2) lhs).a,
                        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.c_2) rhs).a);
            case 6:
                return Comparisons.compareNullable(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2) lhs).b,
                        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.a_2) rhs).b);
            case 7:
                return Comparisons.compareNullable(((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.i) lhs).b,
                        ((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.i) rhs).b);
            case 8:
                return JsonUtils.compareStrings((String) lhs, (String) rhs);
            case 9:
                PriorityItem leftItem = (PriorityItem) lhs;
                PriorityItem rightItem = (PriorityItem) rhs;
                // Ascending priority: a lower priority() value sorts first.
                return leftItem.priority() - rightItem.priority();
            case 10:
                // Newest file first. The long difference is reduced to its sign instead of cast to
                // int, so large gaps cannot flip the result. If rhs was modified at 5000 and lhs
                // at 2000, the difference is 3000 and the result is 1, so lhs sorts after rhs.
                long lastModified = ((File) rhs).lastModified() - ((File) lhs).lastModified();
                return lastModified == 0L ? 0 : lastModified < 0L ? -1 : 1;
            case 11:
                return ((RankedEntry) lhs).rank - ((RankedEntry) rhs).rank;
            case 12:
                List list = RequestConfiguration.zza;
                // Orders by position in the shared list. Strings not in the list get index −1, so
                // they sort before every listed one.
                return list.indexOf((String) lhs) - list.indexOf((String) rhs);
            case 13:
                return Comparisons.compareNullable(((SortableItem) lhs).sortKey, ((SortableItem) rhs).sortKey);
            default:
                // Kind 14 and any other unlisted kind compare settings.order. When a node's config
                // or settings is null, that side's order counts as null and compareNullable
                // decides.
                NodeConfig config = ((Node) lhs).config;
                Integer rightOrder = null;
                NodeSettings settings;
                Integer leftOrder = (config == null || (settings = config.settings) == null) ? null : settings.order;
                NodeConfig config2 = ((Node) rhs).config;
                if (config2 != null) {
                    NodeSettings settings2 = config2.settings;
                    if (settings2 != null) {
                        rightOrder = settings2.order;
                    }
                }
                return Comparisons.compareNullable(leftOrder, rightOrder);
        }
    }
}
