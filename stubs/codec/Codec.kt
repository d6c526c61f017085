// Stand-ins for a renamed media library's codec adapter interface and frame-rendered relay.
package codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import java.nio.ByteBuffer
import video.FrameRenderedCallback

interface CodecAdapter {
    fun getOutputFormat(): MediaFormat
    fun flush()
    fun setOnFrameRenderedListener(listener: FrameRenderedCallback, handler: Handler)
    fun getInputBuffer(i: Int): ByteBuffer?
    fun setOutputSurface(surface: Surface)
    fun setParameters(params: Bundle)
    fun queueSecureInputBuffer(i: Int, ax_1: com.google.android.gms.internal.ads.ax1, l: Long)
    fun renderOutputBufferAt(i: Int, l: Long)
    fun dequeueInputBufferIndex(): Int
    fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int
    fun release()
    fun queueInputBuffer(i: Int, size: Int, flags: Int, l: Long)
    fun setVideoScalingMode(i: Int)
    fun releaseOutputBuffer(i: Int, z: Boolean)
    fun getOutputBuffer(i: Int): ByteBuffer?
}

/** Hands MediaCodec's frame-rendered events to the callback, naming the adapter as the codec. */
class FrameRenderedRelay(
    private val adapter: CodecAdapter,
    private val callback: FrameRenderedCallback,
    @Suppress("unused") private val kind: Int
) : MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) =
        callback.onFrameRendered(adapter, presentationTimeUs, nanoTime)
}
