// Stand-in for a renamed media library's parsable byte array: bytes with a read position.
package buffers

class ByteReader(@JvmField val data: ByteArray, @JvmField var position: Int = 0) {
    fun bytesLeft(): Int = data.size - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    fun setPosition(p: Int) { position = p }

    fun skipBytes(count: Int) { position += count }

    fun readString(length: Int, charset: java.nio.charset.Charset): String = String(readBytes(length), charset)

    fun readBytes(count: Int): ByteArray = data.copyOfRange(position, position + count).also { position += count }
}
