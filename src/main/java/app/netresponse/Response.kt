package app.netresponse

import app.nethttp.HttpStatus
import app.nettype.BodyTypeInfo

/** A received HTTP response with its body bytes. */
class Response(private val status: HttpStatus, private val bytes: ByteArray) {
    fun status(): HttpStatus = status

    fun call(): Response = this

    /** The body as bytes or as text, as [type] asks. */
    suspend fun body(type: BodyTypeInfo): Any? = when (type.type) {
        ByteArray::class -> bytes
        String::class -> String(bytes)
        else -> throw IllegalArgumentException("Cannot read a body as ${type.type}")
    }
}
