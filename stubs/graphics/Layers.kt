// Stand-ins for Compose UI graphics layer types (renamed): the layer scope and a spec of its values.
package graphics

class LayerScope {
    @JvmField var scaleX = 1f; @JvmField var scaleY = 1f; @JvmField var alpha = 1f
    @JvmField var translationX = 0f; @JvmField var translationY = 0f; @JvmField var shadowElevation = 0f
    @JvmField var ambientShadowColor = 0L; @JvmField var spotShadowColor = 0L
    @JvmField var shape: Any? = null; @JvmField var clip = false
}

class LayerSpec(
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float, @JvmField val translationY: Float,
    @JvmField val shadowElevation: Float, @JvmField val ambientShadowColor: Long, @JvmField val spotShadowColor: Long,
    @JvmField val shape: Any?, @JvmField val clip: Boolean,
)
