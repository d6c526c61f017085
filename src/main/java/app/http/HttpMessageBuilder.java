/*
 * Mutable fields gathered here; build wraps their current values into an HttpMessage.
 */
package app.http;

public class HttpMessageBuilder {
    public int code;
    public String message;
    public Object body;

    public HttpMessage build() {
        return new HttpMessage(code, message, body);
    }
}
