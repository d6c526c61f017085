// Stand-in for ktor's HttpRequestBuilder (renamed): c(timeout) sets the timeout capability in its attributes.
package pf;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final jf.Attributes attributes = new jf.Attributes();
    /** The URL, headers, body and its type, and the method. */
    public final tf.d0_2 a = new tf.d0_2();
    public final tf.g_2 c = new tf.g_2();
    public Object d;
    public cg.a_2 bodyType;
    public tf.t_2 method = tf.t_2.b;

    public void d(tf.t_2 method) {
        this.method = method;
    }

    public void b(cg.a_2 type) {
        this.bodyType = type;
    }

    @SuppressWarnings("unchecked")
    public void c(mf.z0_2 timeout) {
        ((Map<Object, Object>) attributes.computeIfAbsent(jf.g_2.a, k -> new HashMap<>())).put(mf.y0_2.a, timeout);
    }
}
