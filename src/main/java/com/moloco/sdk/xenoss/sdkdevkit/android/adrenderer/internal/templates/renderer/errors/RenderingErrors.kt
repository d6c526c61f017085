package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** The captured creative showed too few opaque pixels; worth reporting, not fatal. */
class NotRenderedError(message: String) : RenderingError(message, false, true)

/** The creative's view could not be captured (it has no size); fatal, not reported. */
class CaptureFailedError(message: String) : RenderingError(message, true, false)

/** RenderingError.cachedSerializer: writes {"type", "message"}; the type restores fatal and reportable. */
object RenderingErrorSerializer : KSerializer<RenderingError> {
    private val descriptor = zh.z0_2(RenderingError::class.java.name, null, 2).apply {
        j("type", false)
        j("message", false)
    }

    override fun getDescriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: RenderingError) {
        val out = encoder.b(descriptor)
        out.y(descriptor, 0, value.javaClass.simpleName)
        out.y(descriptor, 1, value.message)
        out.c(descriptor)
    }

    override fun deserialize(decoder: Decoder): RenderingError {
        val input = decoder.b(descriptor)
        var type = ""
        var message = ""
        while (true) {
            when (val index = input.o(descriptor)) {
                -1 -> break
                0 -> type = input.l(descriptor, 0)
                1 -> message = input.l(descriptor, 1)
                else -> t7.a2_2.a(index)
            }
        }
        input.c(descriptor)
        return if (type == CaptureFailedError::class.java.simpleName) CaptureFailedError(message) else NotRenderedError(message)
    }
}
