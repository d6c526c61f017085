// Stand-in for a renamed input (key) event.
package events

class InputEvent(@JvmField val code: Int)
