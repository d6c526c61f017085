// Stand-ins for Compose animation's enter/exit transition types (renamed).
package animation

enum class EnterExitState { PreEnter, Visible, PostExit }

/** A change (enter or exit) and the animation spec it asks for. */
class ChangeSpec(@JvmField val animationSpec: Any?)

/** enterState and exitState hold the current ChangeSpec or null. */
class EnterExitConfig(@JvmField val enterState: runtime.StateCell, @JvmField val exitState: runtime.StateCell)

object AnimationDefaults { @JvmField val defaultSpec: Any = Any() }
