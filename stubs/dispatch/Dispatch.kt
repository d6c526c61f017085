// Stand-ins for a renamed UI event dispatch: the router hands each event to its target's callback.
package dispatch

class DispatchEvent(@JvmField val payload: Any?)
class DispatchSource(@JvmField val target: Any?)

@Suppress("UNCHECKED_CAST")
object EventRouter {
    @JvmStatic fun route(event: DispatchEvent, target: Any?) { (target as Function1<Any?, Any?>).invoke(event) }
}
