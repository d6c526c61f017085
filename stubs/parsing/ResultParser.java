// Stand-in for a renamed runCatching-style parser: the source's parse result, or a FailureResult holding what it threw.
package parsing;

import results.FailureResult;

public final class ResultParser {
    /** What a parsable source parses to. */
    public interface Source {
        Object parse() throws Exception;
    }

    public static Object parse(Object source) {
        try {
            return ((Source) source).parse();
        } catch (Exception e) {
            return new FailureResult(e);
        }
    }
}
