/*
 * Contract for reporting a numeric marker with a failure cause and raw payload bytes.
 */
package app.audio;

public interface ErrorSink {
    void report(int marker, Throwable cause, byte[] payload);
}
