// Stand-ins for Kotlin's renamed Continuation (c_2) and CoroutineContext (g_2): aliases of the real types, so the
// coroutine runtime's own continuations and contexts pass through casts to these names.
package ng

typealias c_2<T> = kotlin.coroutines.Continuation<T>
typealias g_2 = kotlin.coroutines.CoroutineContext
typealias a_2 = kotlin.coroutines.AbstractCoroutineContextElement
