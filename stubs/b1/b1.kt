// Stand-ins for Compose's vector image builder (renamed): ImageVector, its builder, groups, paths and path nodes.
package b1

/** VectorGroup params: the children of a group ([j]). */
class b_2 {
    @JvmField val j: MutableList<Any> = ArrayList()
}

/** ImageVector: its name, sizes, viewport and root group. */
class d_2(
    @JvmField val name: String,
    @JvmField val defaultWidth: Float,
    @JvmField val defaultHeight: Float,
    @JvmField val viewportWidth: Float,
    @JvmField val viewportHeight: Float,
    @JvmField val root: b_2,
    @JvmField val tintColor: Long,
    @JvmField val autoMirror: Boolean
)

/** ImageVector.Builder: [i] is the stack of open groups, the root first. */
class c_2(
    private val name: String,
    private val defaultWidth: Float,
    private val defaultHeight: Float,
    private val viewportWidth: Float,
    private val viewportHeight: Float,
    private val tintColor: Long,
    @Suppress("unused") private val tintBlendMode: Int,
    private val autoMirror: Boolean
) {
    @JvmField val i: ArrayList<Any> = arrayListOf(b_2())
    private var built = false

    /** ensureNotConsumed */
    fun b() = check(!built) { "ImageVector.Builder is single use, create a new instance to create a new ImageVector" }

    /** build */
    fun a(): d_2 {
        b()
        built = true
        return d_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, i[0] as b_2, tintColor, autoMirror)
    }
}

object l0_2 { @JvmField val a = 0 }

/** MoveTo */
data class l_2(@JvmField val x: Float, @JvmField val y: Float)

/** LineTo */
data class k_2(@JvmField val x: Float, @JvmField val y: Float)

/** RelativeLineTo */
data class s_2(@JvmField val dx: Float, @JvmField val dy: Float)

/** Close */
object h_2 { @JvmField val c = this }

/** VectorPath */
class t0_2(
    @JvmField val name: String,
    @JvmField val pathData: List<*>,
    @JvmField val fillType: Int,
    @JvmField val fill: x0.g0_2?,
    @JvmField val fillAlpha: Float,
    @JvmField val stroke: Any?,
    @JvmField val strokeAlpha: Float,
    @JvmField val strokeLineWidth: Float,
    @JvmField val strokeLineCap: Int,
    @JvmField val strokeLineJoin: Int,
    @JvmField val strokeLineMiter: Float,
    @JvmField val trimPathStart: Float,
    @JvmField val trimPathEnd: Float,
    @JvmField val trimPathOffset: Float
)
