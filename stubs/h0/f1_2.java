// Stand-in for Compose runtime's ProvidedValue (renamed): the local, its value and canOverride.
package h0;

public final class f1_2 {
    public final Object a;
    public final Object b;
    public final boolean c;

    public f1_2(Object compositionLocal, Object value, boolean canOverride) {
        this.a = compositionLocal;
        this.b = value;
        this.c = canOverride;
    }
}
