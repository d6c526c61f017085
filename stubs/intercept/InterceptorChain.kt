// Stand-in for Coil's renamed interceptor chain: whether the placeholder came from the memory cache.
package intercept

class InterceptorChain(@JvmField val isPlaceholderCached: Boolean)
