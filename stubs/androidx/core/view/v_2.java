// Stand-in for a renamed flag-snapshot load status: a source, a reason code (c) and a kind.
package androidx.core.view;

public final class v_2 {
    public final int a;
    public final int c;
    public final int b;

    public v_2(int c) { this(0, c, 0); }

    public v_2(int a, int c, int b) { this.a = a; this.c = c; this.b = b; }
}
