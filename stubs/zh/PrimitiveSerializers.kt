// Stand-ins for kotlinx.serialization's built-in String, Int, Long and Boolean serializers (renamed).
package zh

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class PrimitiveSerializer<T>(name: String) : KSerializer<T> {
    /**
     * All four share this one kind, where kotlinx.serialization gives each its own PrimitiveKind
     * such as STRING or INT.
     */
    private val descriptor = z0_2("kotlin.$name", SerialKind.PRIMITIVE)

    override fun getDescriptor(): SerialDescriptor = descriptor
}

class l1_2 private constructor() : PrimitiveSerializer<String?>("String") {
    override fun serialize(encoder: Encoder, value: String?) = encoder.encodeString(value)

    override fun deserialize(decoder: Decoder): String = decoder.x()

    companion object {
        @JvmField
        val a = l1_2()
    }
}

class i0_2 private constructor() : PrimitiveSerializer<Int>("Int") {
    override fun serialize(encoder: Encoder, value: Int) = encoder.encodeInt(value)

    override fun deserialize(decoder: Decoder): Int = decoder.h()

    companion object {
        @JvmField
        val a = i0_2()
    }
}

class n0_2 private constructor() : PrimitiveSerializer<Long>("Long") {
    override fun serialize(encoder: Encoder, value: Long) = encoder.encodeLong(value)

    override fun deserialize(decoder: Decoder): Long = decoder.k()

    companion object {
        @JvmField
        val a = n0_2()
    }
}

class f_2 private constructor() : PrimitiveSerializer<Boolean>("Boolean") {
    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeBoolean(value)

    override fun deserialize(decoder: Decoder): Boolean = decoder.u()

    companion object {
        @JvmField
        val a = f_2()
    }
}
