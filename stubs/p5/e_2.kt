// Stand-in for Coil's renamed view request-manager lookup: c(view) gives the view's manager, a() disposes its previous request.
package p5

import android.view.View

class RequestManager { @JvmField var disposed = 0; fun a() { disposed++ } }

object e_2 {
    @JvmStatic fun c(view: View): RequestManager =
        (view.getTag(0x7f0b0001) as? RequestManager) ?: RequestManager().also { view.setTag(0x7f0b0001, it) }
    /** closeQuietly. */
    @JvmStatic fun a(closeable: java.io.Closeable?) { try { closeable?.close() } catch (e: Exception) { } }
}
