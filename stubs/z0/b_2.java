// Stand-in for Compose's CanvasDrawScope (renamed): b is the draw context, d() the size.
package z0;

public class b_2 {
    public final u9.o_2 b;

    public b_2(u9.o_2 drawContext) {
        this.b = drawContext;
    }

    public long d() {
        return b.g();
    }
}
