// Stand-in for a renamed failure helper: both forms throw IllegalArgumentException.
package util;

public final class Failures {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseJoined(String prefix, String key, String middle, Class<?> type) {
        throw new IllegalArgumentException(prefix + key + middle + type);
    }
}
