// Stand-in for kotlinx.coroutines' renamed CancellableContinuationImpl (handing on to it).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class SuspendSlot extends CancellableContinuationImpl<Object> {
    public SuspendSlot(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    /** The value if already resumed, else the suspension marker. */
    public Object result() { return getResult(); }
}
