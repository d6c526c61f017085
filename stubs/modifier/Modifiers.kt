// Stand-ins for Compose UI's Modifier types (renamed): then() chains elements into a combined modifier.
package modifier

interface Modifier {
    fun then(other: Modifier): Modifier = if (other === EmptyModifier.instance) this else CombinedModifier(this, other)
}

class CombinedModifier(@JvmField val outer: Modifier, @JvmField val inner: Modifier) : Modifier

interface ModifierElement : Modifier

/** factory is a Function3 of (Modifier, Composer, Int) returning the Modifier it stands for. */
open class ComposedModifier(@JvmField val factory: Any) : ModifierElement

object EmptyModifier : Modifier {
    @JvmField val instance: Modifier = this
    override fun then(other: Modifier): Modifier = other
}
