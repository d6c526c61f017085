// Stand-in for Compose UI's SemanticsPropertyKey (renamed): a named key.
package p1;

public final class p_2<T> {
    public final String a;

    public p_2(String name) {
        this.a = name;
    }
}
