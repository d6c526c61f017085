// Stand-in for Kotlin's renamed ContinuationImpl: a resumable frame handing its result to a completion.
package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ResumeFrame extends ContinuationImpl {
    public ResumeFrame(Continuation<Object> completion) {
        super(completion);
    }
}
