package app.util;

/** Request timeouts: H sets a request builder's request timeout (as BaseDecoder.sendTimeout does). */
public final class a2_2 {
    public static void H(pf.c_2 builder, Long timeoutMillis) {
        mf.z0_2 timeout = new mf.z0_2();
        timeout.b(timeoutMillis);
        builder.c(timeout);
    }
}
