/*
 * Runs one RequestBuilder synchronously: builds the URL text, applies the time limit, method and
 * headers, writes the body when needed, and reads the whole response into a Response; the
 * connection is disconnected on every path.
 */
package app.netclient

import app.nethttp.HttpStatus
import app.neterrors.TimeoutError
import app.netrequest.RequestBuilder
import app.netresponse.Response
import app.util.BaseDecoder
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/** Sends requests over HttpURLConnection. */
class NetClient {
    /** Sends [request] and reads the whole response; a timeout gives [TimeoutError]. */
    fun execute(request: RequestBuilder): Response {
        val url = StringBuilder().also { BaseDecoder.appendUri(request.url, it) }.toString()
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // A null limit keeps the connection's defaults; otherwise the limit bounds connecting
            // and each read separately.
            request.timeoutMillis?.let {
                connection.connectTimeout = it.toInt()
                connection.readTimeout = it.toInt()
            }
            connection.requestMethod = request.method.value
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            val body = request.body as ByteArray
            // POST always opens output, even for an empty body; other methods write only non-empty
            // bytes.
            if (body.isNotEmpty() || request.method.value == "POST") {
                connection.doOutput = true
                connection.outputStream.use { it.write(body) }
            }
            val code = connection.responseCode
            // Statuses from 400 up are read from errorStream, which can be null; a null stream
            // gives an empty body.
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
            return Response(HttpStatus(code, connection.responseMessage ?: ""), bytes)
        } catch (e: SocketTimeoutException) {
            throw TimeoutError("Request timeout has expired [url=$url]", e)
        } finally {
            connection.disconnect()
        }
    }
}
