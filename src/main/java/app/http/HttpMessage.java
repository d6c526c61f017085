/*
 * Immutable code, message and body; newBuilder copies all three into a fresh HttpMessageBuilder,
 * sharing the body reference, so a changed copy can be built.
 */
package app.http;

/** An HTTP response: status code, message and body. */
public class HttpMessage {
    public final int code;
    public final String message;
    public final Object body;

    public HttpMessage(int code, String message, Object body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public HttpMessageBuilder newBuilder() {
        HttpMessageBuilder builder = new HttpMessageBuilder();
        builder.code = code;
        builder.message = message;
        builder.body = body;
        return builder;
    }
}
