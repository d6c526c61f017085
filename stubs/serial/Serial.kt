// Stand-ins for DataStore serialization config (renamed): a serializer of the stored value to bytes and back.
package serial

interface Serializer {
    /** Reads stored bytes; null means the file does not exist yet. */
    fun read(bytes: ByteArray?): Any?
    fun write(value: Any?): ByteArray
}

class StoreConfig(@JvmField val serializer: Serializer)
