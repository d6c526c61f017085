// Stand-in for Kotlin's Ref.ObjectRef (renamed): a is the held value.
package kotlin.jvm.internal;

public final class e0_2 {
    public Object a;

    public e0_2() {
    }

    /** The int is ignored: the reference starts empty. */
    public e0_2(int unused) {
    }
}
