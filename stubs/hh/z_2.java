// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler key (renamed).
package hh;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class z_2 {
    public static final CoroutineContext.Key<?> a = CoroutineExceptionHandler.Key;
}
