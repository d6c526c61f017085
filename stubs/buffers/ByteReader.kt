// Stand-in for a renamed media library's parsable byte array: bytes with a read position.
package buffers

class ByteReader(@JvmField val data: ByteArray, @JvmField var position: Int = 0) {
    fun bytesLeft(): Int = data.size - position

    fun readBytes(count: Int): ByteArray = data.copyOfRange(position, position + count).also { position += count }
}
