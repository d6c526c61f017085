// Stand-in for kotlinx.serialization.json's Json format and its builder lambda (renamed); it reads and writes
// JSON text through Gson's streams.
package ai

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.io.StringWriter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class p_2 {
    /** Whether properties equal to their defaults are written. */
    @JvmField
    var encodeDefaults = false

    fun <T> encodeToString(serializer: KSerializer<T>, value: T): String {
        val out = StringWriter()
        JsonWriter(out).use { serializer.serialize(StreamEncoder(it, encodeDefaults), value) }
        return out.toString()
    }

    /**
     * Reads only the first JSON value and then closes the reader, so any text after it is ignored
     * here; kotlinx Json's decodeFromString fails on trailing characters instead.
     */
    fun <T> decodeFromString(serializer: KSerializer<T>, string: String): T =
        JsonReader(StringReader(string)).use { serializer.deserialize(StreamDecoder(it)) }
}

/** The Json builder lambda: case 5 configures the crash event format. */
class k_2(private val selector: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        if (selector == 5) (builder as p_2).encodeDefaults = true
    }
}

private fun isMapKey(descriptor: SerialDescriptor, index: Int) = descriptor.kind == SerialKind.MAP && index % 2 == 0

private class StreamEncoder(private val writer: JsonWriter, private val encodeDefaults: Boolean) : Encoder, yh.b_2 {
    override fun b(descriptor: SerialDescriptor): yh.b_2 {
        if (descriptor.kind == SerialKind.LIST) writer.beginArray() else writer.beginObject()
        return this
    }

    override fun c(descriptor: SerialDescriptor) {
        if (descriptor.kind == SerialKind.LIST) writer.endArray() else writer.endObject()
    }

    override fun o(descriptor: SerialDescriptor) = encodeDefaults

    private fun name(descriptor: SerialDescriptor, index: Int) {
        if (descriptor.kind == SerialKind.CLASS) writer.name(descriptor.getElementName(index))
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>, value: Any?) {
        if (isMapKey(descriptor, index)) {
            writer.name(value.toString())
            return
        }
        name(descriptor, index)
        (serializer as KSerializer<Any?>).serialize(this, value)
    }

    override fun i(descriptor: SerialDescriptor, index: Int, serializer: KSerializer<*>, value: Any?) {
        if (value != null) return g(descriptor, index, serializer, value)
        name(descriptor, index)
        writer.nullValue()
    }

    override fun D(descriptor: SerialDescriptor, index: Int, value: Long) {
        name(descriptor, index)
        writer.value(value)
    }

    override fun x(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        name(descriptor, index)
        writer.value(value)
    }

    override fun y(descriptor: SerialDescriptor, index: Int, value: String) {
        name(descriptor, index)
        writer.value(value)
    }

    override fun encodeNull() {
        writer.nullValue()
    }

    override fun encodeBoolean(value: Boolean) {
        writer.value(value)
    }

    override fun encodeInt(value: Int) {
        writer.value(value.toLong())
    }

    override fun encodeLong(value: Long) {
        writer.value(value)
    }

    override fun encodeString(value: String?) {
        writer.value(value)
    }
}

/** One decoder per structure, so a list or map keeps its own element count. */
private class StreamDecoder(private val reader: JsonReader) : Decoder, yh.a_2 {
    private var index = 0

    override fun b(descriptor: SerialDescriptor): yh.a_2 {
        if (descriptor.kind == SerialKind.LIST) reader.beginArray() else reader.beginObject()
        return StreamDecoder(reader)
    }

    override fun c(descriptor: SerialDescriptor) {
        if (descriptor.kind == SerialKind.LIST) reader.endArray() else reader.endObject()
    }

    override fun o(descriptor: SerialDescriptor): Int = when {
        !reader.hasNext() -> -1
        descriptor.kind == SerialKind.CLASS -> descriptor.getElementIndex(reader.nextName())
        else -> index++
    }

    /**
     * A map key always comes back as the raw JSON name string, whatever its key serializer;
     * kotlinx Json decodes the key through that serializer, so a Map<Int, ...> key is an Int
     * there.
     */
    override fun D(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any? =
        if (isMapKey(descriptor, index)) reader.nextName() else deserializer.deserialize(this)

    override fun B(descriptor: SerialDescriptor, index: Int, deserializer: KSerializer<*>, previousValue: Any?): Any? =
        if (A()) D(descriptor, index, deserializer, previousValue) else null

    override fun f(descriptor: SerialDescriptor, index: Int) = reader.nextLong()

    override fun y(descriptor: SerialDescriptor, index: Int) = reader.nextBoolean()

    override fun l(descriptor: SerialDescriptor, index: Int): String = reader.nextString()

    /** False for a JSON null, which it consumes. */
    override fun A(): Boolean {
        if (reader.peek() != JsonToken.NULL) return true
        reader.nextNull()
        return false
    }

    override fun u() = reader.nextBoolean()

    override fun h() = reader.nextInt()

    override fun k() = reader.nextLong()

    override fun x(): String = reader.nextString()
}
