// Stand-in for Kotlin's renamed ContinuationImpl: the frame of a hand-written suspend function, resumed by the
// coroutine runtime; what invokeSuspend returns goes on to its completion.
package coroutines;

import kotlin.coroutines.Continuation;

public abstract class SuspendContinuation extends continuations.ResumeFrame {
    @SuppressWarnings("unchecked")
    public SuspendContinuation(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
