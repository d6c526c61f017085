// Stand-in for a renamed size-spec strategy type; v appends headers to a request builder.
package qa;

public interface f_2 {
    /** headers { appendAll(headers) } on a request builder. */
    static void v(pf.c_2 builder, tf.g_2 headers) {
        headers.forEach((name, values) -> values.forEach(value -> builder.c.y(name, value)));
    }
}
