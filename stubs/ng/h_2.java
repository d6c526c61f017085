// Stand-in for Kotlin's EmptyCoroutineContext (renamed).
package ng;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class h_2 {
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
