// Stand-ins for Coil's renamed size and dimensions.
package sizing

/**
 * Pixel sizes accept any px here, unlike Coil, which requires px above zero.
 */
abstract class Dimension

data class PixelDimension(@JvmField val px: Int) : Dimension()

object UndefinedDimension : Dimension() {
    override fun toString() = "Undefined"
}

data class TargetSize(@JvmField val width: Dimension, @JvmField val height: Dimension) {
    companion object {
        @JvmField val ORIGINAL = TargetSize(UndefinedDimension, UndefinedDimension)
    }
}
