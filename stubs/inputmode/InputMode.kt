// Stand-ins for Compose UI input mode types (renamed): 1 is touch, 2 keyboard.
package inputmode

interface InputModeSource
class InputModeValue(@JvmField val value: Int)
class InputModeSourceImpl(@JvmField val modeState: runtime.StateCell) : InputModeSource
