// Stand-in for a renamed fixed-size spec: its size, unit, strategy and callback.
package y;

import kotlin.jvm.functions.Function3;

public final class e0_2 {
    public final float a;
    public final int b;
    public final qa.f_2 c;
    public final Function3<Object, Object, Object, Object> d;

    public e0_2(float size, int unit, qa.f_2 strategy, Function3<Object, Object, Object, Object> callback) {
        this.a = size;
        this.b = unit;
        this.c = strategy;
        this.d = callback;
    }
}
