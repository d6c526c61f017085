// Stand-ins for a renamed encoders library: value and message encoders and their failure.
package encoding

import metrics.MetricsPayload
import wire.EncoderContext
import java.io.IOException

fun interface ValueEncoder { fun encode(payload: MetricsPayload, context: EncoderContext) }

fun interface MessageEncoder : ValueEncoder

class EncoderException(message: String) : IOException(message)
