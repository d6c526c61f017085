// Stand-in for Compose animation's Transition.Segment (renamed): the states it goes from and to.
package transition

class TransitionSegment(@JvmField val initialState: Any?, @JvmField val targetState: Any?) {
    fun isTransitioning(from: Any?, to: Any?): Boolean = from == initialState && to == targetState
}
