/*
 * Declares a single no-argument getter that returns an untyped value.
 */
package app.common;

public interface ValueSupplier {
    Object get();
}
