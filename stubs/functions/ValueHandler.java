// Stand-in for a renamed value handler (type only).
package functions;

public interface ValueHandler {
}
