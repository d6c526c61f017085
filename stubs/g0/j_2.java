// Stand-in for Compose material's ripple end radius (renamed): half the diagonal, plus 10dp if bounded.
package g0;

public final class j_2 {
    public static float a(m1.u_2 scope, boolean bounded, long size) {
        float radius = (float) Math.hypot(w0.f_2.d(size), w0.f_2.b(size)) / 2f;
        return bounded ? radius + scope.B(10f) : radius;
    }
}
