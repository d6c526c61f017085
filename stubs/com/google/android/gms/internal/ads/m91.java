// Stand-in for Guava's builder capacity growth (renamed).
package com.google.android.gms.internal.ads;

public final class m91 {
    public static int d(int oldCapacity, int minCapacity) {
        // Unlike Guava, negative minCapacity isn't rejected.
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return capacity < 0 ? Integer.MAX_VALUE : capacity;
    }
}
