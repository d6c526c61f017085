// Stand-in for Compose foundation's renamed tap-gesture detector: in the pointer scope's event loop, each tap goes
// to the handler (a Function1 of the tap).
package mi

@Suppress("UNCHECKED_CAST")
object l_2 {
    @JvmStatic fun g(scope: i1.v_2, handler: Any?, cont: kotlin.coroutines.Continuation<*>): Any? {
        val onEvents: suspend (Any?) -> Any? = { tap -> (handler as (Any?) -> Any?).invoke(tap) }
        return scope.H(onEvents, cont)
    }
}
