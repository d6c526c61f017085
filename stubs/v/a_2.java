// Stand-in for Compose foundation's BackgroundElement (renamed): color, brush, alpha-mask and shape.
package v;

public final class a_2 implements s0.j_2 {
    public final x0.q_2 color;
    public final Object brush;
    public final x0.e0_2 shape;

    public a_2(x0.q_2 color, Object brush, x0.e0_2 shape, int mask) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }
}
