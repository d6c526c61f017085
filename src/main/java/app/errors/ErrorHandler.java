/*
 * A one-method contract: given a WrappedError, the implementation returns some Object.
 */
package app.errors;

public interface ErrorHandler {
    Object throwUnchecked(WrappedError error);
}
