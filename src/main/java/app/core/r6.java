package app.core;

/** A listener of kind b registered on behalf of its owner a. */
public class r6 {
    public final Object a;
    public final int b;

    public r6(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }
}
