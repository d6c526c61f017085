// Stand-in for a renamed protobuf encoder's context: the output stream and the encoder tables.
package wire

import encoding.MessageEncoder
import java.io.ByteArrayOutputStream

class EncoderContext(
    @JvmField val stream: ByteArrayOutputStream,
    @JvmField val objectEncoders: HashMap<*, *>,
    @JvmField val valueEncoders: HashMap<*, *>,
    @JvmField val fallback: MessageEncoder?
)
