// Stand-in for ktor's URLProtocol: a scheme name (a) and its default port (b).
package tf;

public final class URLProtocol {
    public static final URLProtocol HTTP = new URLProtocol("http", 80);
    public static final URLProtocol HTTPS = new URLProtocol("https", 443);

    public final String a;
    public final int b;

    public URLProtocol(String name, int defaultPort) {
        this.a = name;
        this.b = defaultPort;
    }

    /** The protocol of a scheme name; unknown schemes have no default port (0). */
    public static URLProtocol of(String name) {
        String lower = name.toLowerCase();
        return lower.equals("http") ? HTTP : lower.equals("https") ? HTTPS : new URLProtocol(lower, 0);
    }
}
