// Stand-in for Coil's Size (renamed): width and height in pixels.
package m5;

public final class f_2 {
    public final int a;
    public final int b;

    public f_2(int width, int height) {
        this.a = width;
        this.b = height;
    }
}
