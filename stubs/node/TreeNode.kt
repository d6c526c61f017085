// Stand-in for a renamed UI tree node that keeps the scale applied to it.
package node

class TreeNode {
    @JvmField var scale: metrics.ScaleInfo? = null
    fun applyScale(info: metrics.ScaleInfo) { scale = info }
}
