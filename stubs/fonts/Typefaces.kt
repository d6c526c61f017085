// Stand-ins for Compose UI text font resolution (renamed): the resolver hands back the request it resolved.
package fonts

class TypefaceRequest(@JvmField val fontFamily: Any?, @JvmField val weight: Any?, @JvmField val style: Int, @JvmField val synthesis: Int, @JvmField val cacheKey: Any?)
class TypefaceResult(@JvmField val value: Any?)

open class FontResolver {
    open fun resolve(request: TypefaceRequest): TypefaceResult = TypefaceResult(request)
}
