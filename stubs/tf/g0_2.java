// Stand-in for ktor's URL path constants (renamed): a is the root path, one empty segment;
// b parses a URL into a URL builder.
package tf;

import java.util.Collections;
import java.util.List;

public final class g0_2 {
    public static final List<String> a = Collections.singletonList("");

    /** URLBuilder.takeFrom(url): the URL's parts go into the builder. */
    public static void b(d0_2 builder, String url) {
        java.net.URI uri = java.net.URI.create(url);
        builder.protocol = URLProtocol.of(uri.getScheme());
        builder.a_4 = uri.getHost();
        builder.c = Math.max(uri.getPort(), 0);
        builder.h = new java.util.ArrayList<>(java.util.Arrays.asList(uri.getRawPath().split("/", -1)));
        builder.g = uri.getRawFragment() == null ? "" : uri.getRawFragment();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                String[] parts = pair.split("=", 2);
                builder.i.computeIfAbsent(parts[0], k -> new java.util.ArrayList<>()).add(parts.length > 1 ? parts[1] : "");
            }
        }
    }
}
