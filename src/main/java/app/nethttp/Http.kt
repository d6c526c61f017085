package app.nethttp

import java.net.URI
import java.net.URLDecoder

/** An HTTP request method. */
class HttpVerb(@JvmField val value: String) {
    companion object {
        @JvmField
        val post = HttpVerb("POST")
    }
}

/** An HTTP status; statuses are equal when their codes are. */
class HttpStatus(@JvmField val code: Int, @JvmField val description: String) {
    override fun equals(other: Any?) = other is HttpStatus && other.code == code

    override fun hashCode() = code

    override fun toString() = "$code $description"

    companion object {
        @JvmField
        val ok = HttpStatus(200, "OK")

        /** Reported when a response body cannot be parsed. */
        @JvmField
        val parseErrorStatus = HttpStatus(422, "Unprocessable Entity")
    }
}

object MediaTypes {
    const val protobuf = "application/x-protobuf"
}

object UrlParser {
    /** Sets scheme, user, host, port, path, query and fragment of [builder] from [url]. */
    @JvmStatic
    fun parseInto(builder: tf.d0_2, url: String) {
        val uri = URI(url)
        uri.scheme?.let { builder.protocol = tf.URLProtocol.of(it) }
        uri.rawUserInfo?.split(':', limit = 2)?.let {
            builder.e = it[0]
            builder.f = it.getOrNull(1)
        }
        builder.a_4 = uri.host ?: ""
        builder.c = if (uri.port == -1) 0 else uri.port
        builder.h = if (uri.rawPath.isNullOrEmpty()) emptyList() else uri.rawPath.split('/')
        uri.rawQuery?.split('&')?.forEach {
            val pair = it.split('=', limit = 2)
            builder.i.getOrPut(pair[0]) { ArrayList() }.let { values ->
                if (pair.size > 1) (values as MutableList<String>).add(pair[1])
            }
        }
        builder.g = uri.rawFragment ?: ""
    }
}
