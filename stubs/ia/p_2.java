// Stand-in for a renamed merged listener of the mediation adapters; kind 22 holds a context and an
// InitializationCompleteCallback and completes it on init success. Built from a request builder (a) and a client
// (b), it is ktor's HttpStatement: n(continuation) sends the request through HttpURLConnection and gives the response.
package ia;

import com.google.android.gms.ads.mediation.InitializationCompleteCallback;

public final class p_2 {
    public final int kind;
    public final Object a;
    public final Object b;

    public p_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public p_2(pf.c_2 builder, ff.f_2 client) {
        this(-1, builder, client);
    }

    /**
     * The continuation is ignored, so the request blocks the calling thread and the response comes
     * back directly, unlike ktor's HttpStatement, which suspends.
     */
    public Object n(kotlin.coroutines.Continuation<?> continuation) throws java.io.IOException {
        pf.c_2 request = (pf.c_2) a;
        tf.d0_2 url = request.a;
        StringBuilder target = new StringBuilder(url.protocol.a).append("://").append(url.a_4);
        if (url.c != 0) target.append(':').append(url.c);
        target.append(String.join("/", url.h));
        String query = url.i.entrySet().stream().flatMap(e -> e.getValue().stream().map(v -> e.getKey() + "=" + v))
                .collect(java.util.stream.Collectors.joining("&"));
        if (!query.isEmpty()) target.append('?').append(query);
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(target.toString()).openConnection();
        try {
            mf.z0_2 timeout = (mf.z0_2) ((java.util.Map<?, ?>) request.attributes.getOrDefault(jf.g_2.a, java.util.Collections.emptyMap())).get(mf.y0_2.a);
            if (timeout != null && timeout.a != null) {
                connection.setConnectTimeout(timeout.a.intValue());
                connection.setReadTimeout(timeout.a.intValue());
            }
            connection.setRequestMethod(request.method.a);
            for (java.util.Map.Entry<String, java.util.List<String>> header : request.c.entrySet()) {
                for (String value : header.getValue()) connection.addRequestProperty(header.getKey(), value);
            }
            byte[] body = request.d instanceof wf.c_2 ? ((wf.c_2) request.d).bytes() : (byte[]) request.d;
            if (body != null && !"GET".equals(request.method.a)) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body);
            }
            int code = connection.getResponseCode();
            java.io.InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
            return new qf.b_2(new tf.w_2(code, String.valueOf(connection.getResponseMessage())), bytes);
        } finally {
            connection.disconnect();
        }
    }

    public void onInitSuccess() {
        ((InitializationCompleteCallback) b).onInitializationSucceeded();
    }
}
