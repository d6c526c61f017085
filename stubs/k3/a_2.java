// Stand-in for Compose's draw transform (renamed): b is its draw context.
package k3;

public final class a_2 {
    public final Object b;

    public a_2(Object drawContext) {
        this.b = drawContext;
    }
}
