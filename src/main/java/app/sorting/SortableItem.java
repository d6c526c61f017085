/*
 * Item whose raw Comparable key can be reassigned at any time.
 */
package app.sorting;

public class SortableItem {
    public Comparable sortKey;

    public SortableItem(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
