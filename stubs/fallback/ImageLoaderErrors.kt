// Stand-in for Coil's renamed error helper: it throws.
package fallback

object ImageLoaderErrors {
    @JvmStatic fun raise(): Nothing = throw UnsupportedOperationException("memory cache key extras are not supported")
}
