/*
 * A checked exception that carries another throwable as its cause.
 */
package app.errors;

public class WrappedError extends Exception {
    public WrappedError(Throwable cause) {
        super(cause);
    }
}
