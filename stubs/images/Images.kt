// Stand-ins for Coil's renamed image loader: its keyers and lazy memory cache, and the listener type.
package images

class ImageEngine(@JvmField val components: ImageComponents, @JvmField val memoryCacheLazy: Lazy<memory.MemoryStore?>)

class ImageComponents(@JvmField val keyers: List<Pair<keys.SourceKeyer, Class<*>>>)

interface LoadListener
