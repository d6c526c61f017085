// Stand-in for Compose's renamed pointer-input scope: it hands out the gestures made on the view, one at a time.
package pointer

interface PointerScope : metrics.ScreenDensity {
    /** The next gesture: true when the press was released (a tap), false when it was cancelled, null when none is left. */
    fun nextGesture(): Boolean?
}
