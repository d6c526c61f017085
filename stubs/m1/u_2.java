// Stand-in for Compose's LayoutNodeDrawScope (renamed): a is the canvas scope, B converts dp to px.
package m1;

public class u_2 {
    public final z0.b_2 a;
    public final float density;

    public u_2(z0.b_2 a, float density) {
        this.a = a;
        this.density = density;
    }

    public float B(float dp) {
        return dp * density;
    }
}
