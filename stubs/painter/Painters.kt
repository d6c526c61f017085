// Stand-ins for Coil-compose's renamed async painter and its loading state.
package painter

import android.graphics.drawable.Drawable

class AsyncPainter {
    @JvmField var state: Any? = null
    fun updateState(state: LoadingState) { this.state = state }
    fun toPainter(drawable: Drawable): Any = DrawablePainter(drawable)
}

class DrawablePainter(@JvmField val drawable: Drawable)

class LoadingState(@JvmField val painter: Any?)
