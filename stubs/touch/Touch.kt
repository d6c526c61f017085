// Stand-ins for a VAST control's renamed press and tap callbacks.
package touch

import interaction.InteractionHolder
import state.StateBox

/** onPress: while enabled, marks [pressed] for the press, tells [holder], and puts in [type] how the press ended. */
class PressTracker(
    private val enabled: Boolean,
    private val holder: InteractionHolder?,
    private val pressed: StateBox,
    private val type: StateBox,
    private val extra: Any?,
) {
    fun onPress(released: Boolean) {
        if (!enabled) return
        pressed.value = true
        holder?.interactions?.add(if (released) "release" else "cancel")
        pressed.value = false
        type.value = if (released) "release" else "cancel"
    }
}

/** onTap: counts the taps in [box]. */
class TapHandler(private val kind: Int, private val box: StateBox, private val enabled: Boolean) {
    fun onTap() {
        box.value = ((box.value as? Int) ?: 0) + 1
    }
}
