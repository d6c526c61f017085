// Stand-in for Compose foundation's Spacer (renamed): records the spacer's modifier on the composer.
package layout

object Spacers {
    @JvmStatic fun spacer(modifier: modifier.Modifier, composer: runtime.Composer, changed: Int) { composer.calls.add(modifier) }
}
