package app.netrequest

import app.nethttp.HttpVerb
import app.nettype.BodyTypeInfo

/** An HTTP request being built. */
class RequestBuilder {
    @JvmField
    var method = HttpVerb("GET")

    @JvmField
    val url = tf.d0_2()

    @JvmField
    val headers = LinkedHashMap<String, String>()

    @JvmField
    var body: Any = ByteArray(0)

    @JvmField
    var bodyType: BodyTypeInfo? = null

    /** Time allowed for the whole request, in milliseconds; null for no limit. */
    @JvmField
    var timeoutMillis: Long? = null

    fun setMethod(verb: HttpVerb) {
        method = verb
    }

    fun setBodyType(type: BodyTypeInfo) {
        bodyType = type
    }
}
