/*
 * Stores a request time limit, in milliseconds, on the given RequestBuilder.
 */
package app.nettimeout

import app.netrequest.RequestBuilder

object TimeoutConfig {
    @JvmStatic
    fun applyRequestTimeout(request: RequestBuilder, millis: Long) {
        request.timeoutMillis = millis
    }
}
