// Stand-ins for renamed Compose effect results and a text input session whose handler takes input events.
package effects

class DisposeResult(@JvmField val owner: runtime.EffectOwner, @JvmField val kind: Int)

fun interface InputHandler { fun handle(event: events.InputEvent) }
class InputSession(@JvmField val handler: InputHandler)
