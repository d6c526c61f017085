/*
 * Passes a string to ia.g0_2.e and returns whatever that call returns.
 */
package app.checks;

public final class Checks {
    public static String checkNotEmpty(String value) {
        return ia.g0_2.e(value);
    }
}
