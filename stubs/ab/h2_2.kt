// Stand-in for Compose material's ripple node (renamed): a(interaction, scope) adds a ripple for an interaction.
package ab

class h2_2 {
    @JvmField val ripples = ArrayList<Any?>()
    fun a(interaction: Any?, scope: Any?) { ripples.add(interaction) }
}
