package vast.render

/** State of a render; a state replaces another only by the rules of MultiHolder.updateState. */
abstract class RenderState {
    /** Precedence among ranked states; a higher level replaces a lower one. */
    open fun level(): Int = 0
}

/** Nothing rendered yet. */
class InitialState private constructor() : RenderState() {
    companion object {
        @JvmField
        val instance = InitialState()
    }
}

/** Waiting, before any ranked progress. */
class IdleState : RenderState()

/** Progress that only moves to a higher [rank]. */
class RankedState(private val rank: Int) : RenderState() {
    override fun level() = rank
}

/** The end: it outranks every ranked state, and no later state replaces it. */
class FinalState : RenderState() {
    override fun level() = Int.MAX_VALUE
}
