// Stand-in for Kotlin's renamed hex-digit table: each byte value's two lower-case hex digits, packed in 16 bits
// (high byte first).
package eh;

public final class c_2 {
    public static final int[] a = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int i = 0; i < 256; i++) {
            a[i] = (digits.charAt(i >> 4) << 8) | digits.charAt(i & 15);
        }
    }
}
