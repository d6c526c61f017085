/*
 * Serializes values to JSON text through Gson's JsonWriter. JsonObjectEncoder.add writes nulls,
 * numbers, booleans, text, enums, arrays, collections and maps directly. For any other value it
 * tries a ValueEncoder for the exact class, then that class's ObjectEncoder inside braces, then
 * the fallback. Encoders call back into add, so nested values recurse through the same encoder,
 * and close must be called to flush buffered output.
 */
package app.encoding

import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.io.Writer

/** Writes an object's fields through [JsonObjectEncoder.add] (name, value). */
fun interface ObjectEncoder<T> {
    @Throws(IOException::class)
    fun encode(value: T, context: JsonObjectEncoder)
}

/** Writes a value as one JSON value through [JsonObjectEncoder.add]. */
fun interface ValueEncoder<T> {
    @Throws(IOException::class)
    fun encode(value: T, context: JsonObjectEncoder)
}

/** The encoders by class, the one used for any other class, and whether null fields are left out. */
class EncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    @JvmField val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    @JvmField val fallbackEncoder: ObjectEncoder<Any>,
    @JvmField val ignoreNullValues: Boolean
)

/** Writes values as JSON text to [writer], objects through the configured encoders. */
@Suppress("UNCHECKED_CAST")
class JsonObjectEncoder(
    @JvmField val writer: Writer,
    private val objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
    private val valueEncoders: Map<Class<*>, ValueEncoder<*>>,
    private val fallbackEncoder: ObjectEncoder<Any>,
    private val ignoreNullValues: Boolean
) {
    private val json = JsonWriter(writer)

    @Throws(IOException::class)
    fun add(value: Any?): JsonObjectEncoder {
        when (value) {
            null -> json.nullValue()
            is Number -> json.value(value)
            is Boolean -> json.value(value)
            is CharSequence, is Char -> json.value(value.toString())
            is Enum<*> -> json.value(value.name)
            is Array<*> -> array(value.asIterable())
            is Collection<*> -> array(value)
            is Map<*, *> -> {
                json.beginObject()
                // Keys are written with toString, so a null key becomes the string "null".
                for ((k, v) in value) add(k.toString(), v)
                json.endObject()
            }
            else -> {
                // Lookup is by exact runtime class, so a subclass of a registered type misses and
                // falls through to the next choice.
                val valueEncoder = valueEncoders[value.javaClass] as ValueEncoder<Any>?
                if (valueEncoder != null) {
                    valueEncoder.encode(value, this)
                } else {
                    // Object encoders write only name/value pairs; the surrounding braces are
                    // opened and closed here.
                    json.beginObject()
                    (objectEncoders[value.javaClass] as ObjectEncoder<Any>? ?: fallbackEncoder).encode(value, this)
                    json.endObject()
                }
            }
        }
        return this
    }

    @Throws(IOException::class)
    fun add(name: String, value: Any?): JsonObjectEncoder {
        // With ignoreNullValues a null field is skipped, name included, while bare nulls passed to
        // add(value) are still written.
        if (value == null && ignoreNullValues) return this
        json.name(name)
        return add(value)
    }

    private fun array(values: Iterable<*>) {
        json.beginArray()
        for (v in values) add(v)
        json.endArray()
    }

    @Throws(IOException::class)
    fun close() = json.flush()
}
