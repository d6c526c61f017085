// Stand-in for a renamed data-class hash helper: one step (acc + s.hashCode()) * mul.
package v3;

public final class a_2 {
    public static int c(int acc, int mul, String s) {
        return (acc + s.hashCode()) * mul;
    }
}
