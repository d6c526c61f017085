/*
 * Takes an array of stack frames and returns the array to keep.
 */
package app.crash;

public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] frames);
}
