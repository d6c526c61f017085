// Stand-in for Compose graphics' Color (renamed): a packed sRGB color, ARGB in the upper 32 bits.
package x0;

public final class q_2 {
    /** Black */
    public static final long b = 0xFF000000L << 32;
    /** Unspecified */
    public static final long i = 16L;

    public final long value;

    public q_2(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long a(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = (int) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
        return ((long) ((argb & 0xFFFFFF) | (a << 24))) << 32;
    }
}
