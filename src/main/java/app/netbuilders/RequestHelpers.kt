/*
 * Header helpers: appendHeaders copies extra entries over same-named ones and ignores null;
 * setContentType overwrites any earlier Content-Type.
 */
package app.netbuilders

import app.netrequest.RequestBuilder

object RequestHelpers {
    /** Adds [extra] headers, if any. */
    @JvmStatic
    fun appendHeaders(headers: MutableMap<String, String>, extra: Map<String, String>?) {
        if (extra != null) headers.putAll(extra)
    }

    @JvmStatic
    fun setContentType(request: RequestBuilder, mediaType: String) {
        request.headers["Content-Type"] = mediaType
    }
}
