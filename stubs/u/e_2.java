// Stand-in for a renamed string-building helper: appends a long and a closing char, returns the text.
package u;

public final class e_2 {
    /** One step of a data-class hash: (Float.hashCode(f) + acc) * mul. */
    public static int c(float f, int acc, int mul) {
        return (Float.hashCode(f) + acc) * mul;
    }

    public static String d(StringBuilder builder, long value, char end) {
        return builder.append(value).append(end).toString();
    }
}
