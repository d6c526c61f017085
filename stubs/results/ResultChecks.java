// Stand-in for Kotlin's renamed Result.throwOnFailure (handing on to the stdlib).
package results;

public final class ResultChecks {
    private ResultChecks() {}

    public static void throwOnFailure(Object value) { kotlin.ResultKt.throwOnFailure(value); }
}
