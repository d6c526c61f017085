// Stand-in for renamed inlined helpers: h peeks a stack list, u ends composer groups.
package k8;

import java.util.List;

public final class r_2 {
    /** The element [depth] places from the top of the stack list (1 = top). */
    public static Object h(int depth, List<?> stack) {
        return stack.get(stack.size() - depth);
    }

    /** Ends four groups on the composer. */
    public static void u(h0.w_2 composer, boolean a, boolean b, boolean c, boolean d) {
        composer.p(a);
        composer.p(b);
        composer.p(c);
        composer.p(d);
    }
}
