// Stand-ins for Coil's renamed image request, options, parameters, cache policy and success result.
package request

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * This has no write flag, unlike Coil's CachePolicy, whose writeEnabled is false for READ_ONLY and
 * DISABLED.
 */
enum class CachePolicy(@JvmField val readEnabled: Boolean) { ENABLED(true), READ_ONLY(true), WRITE_ONLY(false), DISABLED(false) }

class Parameters(@JvmField val map: Map<String, Any?>)

class LoadRequest @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val transformations: List<Any?> = emptyList(),
    @JvmField val parameters: Parameters = Parameters(emptyMap()),
    @JvmField val memoryCachePolicy: CachePolicy = CachePolicy.ENABLED,
    @JvmField val allowHardware: Boolean = true,
    @JvmField val allowInexactSize: Boolean = false
)

class LoadOptions(@JvmField val context: Context, @JvmField val size: sizing.TargetSize)

class LoadSuccess(
    @JvmField val drawable: Drawable, @JvmField val request: LoadRequest, @JvmField val dataSource: Int,
    @JvmField val memoryCacheKey: memory.CacheKey, @JvmField val diskCacheKey: String?,
    @JvmField val isSampled: Boolean, @JvmField val isPlaceholderCached: Boolean
)
