// Stand-in for Coil's renamed decode math: the size multiplier for scale 0 (fill) or 1 (fit).
package scaling

object ScaleMath {
    @JvmStatic fun sizeMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Int): Double {
        val w = dstWidth.toDouble() / srcWidth
        val h = dstHeight.toDouble() / srcHeight
        return if (scale == 0) maxOf(w, h) else minOf(w, h)
    }
}
