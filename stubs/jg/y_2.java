// Stand-in for Kotlin's map helpers (renamed): i0 is mapCapacity.
package jg;

public final class y_2 {
    public static int i0(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
