/*
 * Null-tolerant comparison: identical references, two nulls included, give 0, and two non-null
 * values fall back to their own compareTo.
 */
package app.common;

public final class Comparisons {
    /** Orders null before any value. */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
