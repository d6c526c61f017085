// Stand-in for a renamed media library's frame-rendered listener.
package video

fun interface FrameRenderedCallback {
    fun onFrameRendered(codec: codec.CodecAdapter, presentationTimeUs: Long, nanoTime: Long)
}
