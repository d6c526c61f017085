// Stand-in for Coil's RealInterceptorChain (renamed): c(request) hands the request to the next interceptor, which
// may proceed down the chain; the last one gives the result.
package g5

import kotlin.coroutines.Continuation

fun interface Interceptor {
    fun intercept(chain: i, cont: Continuation<*>): Any?
}

class i(@JvmField val initialRequest: l5.g_2, @JvmField val interceptors: List<*>?, @JvmField val index: Int,
        @JvmField val request: l5.g_2, @JvmField val size: m5.f_2, @JvmField val eventListener: b5.c_2,
        @JvmField val isPlaceholderCached: Boolean) {
    fun c(request: l5.g_2, cont: Continuation<*>): Any? {
        val list = interceptors.orEmpty()
        check(index < list.size) { "No interceptor produced a result for $request" }
        val next = i(initialRequest, list, index + 1, request, size, eventListener, isPlaceholderCached)
        return (list[index] as Interceptor).intercept(next, cont)
    }
}
