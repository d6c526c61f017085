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
    fun getInputBuffer(index: Int): ByteBuffer?
    fun setOutputSurface(surface: Surface)
    fun setParameters(params: Bundle)
    fun queueSecureInputBuffer(index: Int, sampleCrypto: com.google.android.gms.internal.ads.ax1, presentationTimeUs: Long)
    fun renderOutputBufferAt(index: Int, releaseTimeNs: Long)
    fun dequeueInputBufferIndex(): Int
    fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int
    fun release()
    fun queueInputBuffer(index: Int, size: Int, flags: Int, presentationTimeUs: Long)
    fun setVideoScalingMode(scalingMode: Int)
    fun releaseOutputBuffer(index: Int, render: Boolean)
    fun getOutputBuffer(index: Int): ByteBuffer?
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
