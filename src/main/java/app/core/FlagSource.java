/*
 * Declares one no-argument call that returns an untyped value.
 */
package app.core;

public interface FlagSource {
    Object get();
}
