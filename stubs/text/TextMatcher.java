// Stand-in for Kotlin's String.contains(other, ignoreCase).
package text;

import java.util.Locale;

public final class TextMatcher {
    public static boolean matches(String text, String part, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : text.contains(part);
    }
}
