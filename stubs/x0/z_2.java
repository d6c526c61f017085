// Stand-in for Compose graphics' color functions (renamed), on sRGB colors packed as ARGB in the upper 32 bits.
package x0;

public final class z_2 {
    private static float part(long color, int shift) {
        return ((color >>> (32 + shift)) & 0xFF) / 255f;
    }

    private static long pack(float a, float r, float g, float b) {
        long argb = ((long) Math.round(a * 255) << 24) | ((long) Math.round(r * 255) << 16)
                | ((long) Math.round(g * 255) << 8) | Math.round(b * 255);
        return argb << 32;
    }

    /** compositeOver: color fg drawn over bg. */
    public static long g(long fg, long bg) {
        float fa = part(fg, 24);
        float ba = part(bg, 24);
        float a = fa + ba * (1 - fa);
        if (a == 0f) {
            return pack(0, 0, 0, 0);
        }
        float[] c = new float[3];
        for (int k = 0; k < 3; k++) {
            int shift = 16 - 8 * k;
            c[k] = (part(fg, shift) * fa + part(bg, shift) * ba * (1 - fa)) / a;
        }
        return pack(a, c[0], c[1], c[2]);
    }

    /** luminance: the relative luminance of the color's linear sRGB components. */
    public static float l(long color) {
        double[] w = {0.2126, 0.7152, 0.0722};
        double sum = 0;
        for (int k = 0; k < 3; k++) {
            double c = part(color, 16 - 8 * k);
            sum += w[k] * (c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4));
        }
        return (float) sum;
    }
}
