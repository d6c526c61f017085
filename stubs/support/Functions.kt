// Stand-ins for renamed helpers: a memoizing supplier (Kotlin's lazy) and continuation interception.
package support

import base.CachedValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object Functions {
    @JvmStatic fun memoize(supplier: CachedValue): CachedValue { val value = lazy { supplier.get() }; return CachedValue { value.value } }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun intercepted(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()
}
