// Stand-ins for Okio's renamed path and sink types, plus its require-style failure helper.
package ri

import java.io.Closeable
import java.io.File
import java.io.OutputStream

/** Path. */
class x_2(@JvmField val file: File)

/** Sink. */
interface e0_2 : Closeable {
    fun write(bytes: ByteArray)
    fun flush()
}

/** A sink over an output stream. */
class StreamSink(private val out: OutputStream) : e0_2 {
    override fun write(bytes: ByteArray) = out.write(bytes)
    override fun flush() = out.flush()
    override fun close() = out.close()
}

/** Blackhole sink: drops what it is given. */
class e_2 : e0_2 {
    override fun write(bytes: ByteArray) {}
    override fun flush() {}
    override fun close() {}
}

object f_2 {
    @JvmStatic fun j(message: String): Nothing = throw IllegalStateException(message)
}
