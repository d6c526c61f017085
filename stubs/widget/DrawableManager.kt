// Stand-in for AppCompat's renamed drawable manager and its resource manager.
package widget

import android.content.Context
import android.graphics.drawable.Drawable

class DrawableManager private constructor() {
    @JvmField val resourceManager = ResourceLoader()

    class ResourceLoader {
        fun getDrawable(context: Context, failIfNotKnown: Boolean, id: Int): Drawable? = context.getDrawable(id)
    }

    companion object {
        private val shared = DrawableManager()

        @JvmStatic fun get(): DrawableManager = shared
    }
}
