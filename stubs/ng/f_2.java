// Stand-in for Kotlin's CoroutineContext.Key (renamed); such keys are real context keys.
package ng;

import kotlin.coroutines.CoroutineContext;

public interface f_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {
}
