// Stand-in for Compose's renamed MutableInteractionSource: it keeps the interactions emitted into it.
package interaction

class InteractionHolder { @JvmField val interactions: MutableList<Any?> = mutableListOf() }
