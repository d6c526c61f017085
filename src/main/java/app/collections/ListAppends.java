/*
 * Appends every element of source to the end of target, mutating target only.
 */
package app.collections;

import java.util.List;

public final class ListAppends {
    public static void addAll(List source, List target) {
        target.addAll(source);
    }
}
