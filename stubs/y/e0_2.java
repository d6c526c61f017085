// Stand-in for a renamed fixed-size spec: its size, unit, strategy and callback.
package y;

public final class e0_2 {
    public final float a;
    public final int b;
    public final qa.f_2 c;
    public final xg.j_2 d;

    public e0_2(float size, int unit, qa.f_2 strategy, xg.j_2 callback) {
        this.a = size;
        this.b = unit;
        this.c = strategy;
        this.d = callback;
    }
}
