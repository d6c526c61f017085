// Stand-in for Compose UI's Composer.materialize (renamed): records the call on the composer and hands the modifier back.
package composed

object Materializer {
    @JvmStatic fun materialize(composer: runtime.Composer, modifier: modifier.Modifier): modifier.Modifier {
        composer.calls.add(modifier)
        return modifier
    }
}
