// Stand-in for Coil's renamed request helpers: whether a request accepts an inexact size.
package imageutil

object RequestSizing {
    @JvmStatic fun allowsInexactSize(request: request.LoadRequest): Boolean = request.allowInexactSize
}
