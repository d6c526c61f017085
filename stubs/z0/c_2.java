// Stand-in for Compose's drawCircle with default arguments (renamed).
package z0;

public final class c_2 {
    public static void a(m1.u_2 scope, long color, float radius, long center, int defaultsMask) {
        scope.a.b.c().drawCircle(color, radius);
    }
}
