// Stand-in for Kotlin's renamed Result.Failure: the exception a call ended with.
package results;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
