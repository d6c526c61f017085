// Stand-in for ktor's HttpResponse (renamed): f() is the status; body holds the response bytes.
package qf;

public final class b_2 {
    private final tf.w_2 status;
    public final byte[] body;

    public b_2(tf.w_2 status, byte[] body) {
        this.status = status;
        this.body = body;
    }

    public tf.w_2 f() {
        return status;
    }
}
