// Stand-in for ktor's HttpTimeout configuration (renamed): request (a), connect (b) and socket (c) timeouts in ms.
package mf;

public final class z0_2 {
    public Long a;
    public Long b;
    public Long c;

    /** Sets the request timeout. */
    public void b(Long millis) {
        a = millis;
    }
}
