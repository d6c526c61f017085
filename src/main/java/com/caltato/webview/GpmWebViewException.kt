/*
 * Runtime exception that carries a domain string and an error code and can render itself and its
 * cause chain as JSON. toJson writes its own domain, code and message, then nests the cause under
 * "error" through causeToJson. causeToJson hands nested exceptions of this type back to their own
 * toJson and recurses for any other throwable. The detail properties read only the direct cause.
 */
package com.caltato.webview

import android.content.ContentValues.TAG
import android.util.Log
import com.caltato.webview.internal.Logger
import org.json.JSONObject

class GpmWebViewException : RuntimeException {
    private val domain: String
    private val code: GpmWebViewErrorCode

    constructor(domain: String, code: GpmWebViewErrorCode, message: String?)
            : super(message)
    {
        this.domain = domain
        this.code = code
    }

    constructor(domain: String, code: GpmWebViewErrorCode, message: String?, cause: Throwable?)
            : super(message, cause)
    {
        this.domain = domain
        this.code = code
    }

    /**
     * The format is forced non-null, so a null format throws NullPointerException before any field
     * is set.
     */
    constructor(domain: String, code: GpmWebViewErrorCode, format: String?, vararg args: Any)
            : this(domain, code, String.format(format!!, *args))

    constructor(domain: String, code: GpmWebViewErrorCode, cause: Throwable?)
            : super(cause)
    {
        this.domain = domain
        this.code = code
    }

    /**
     * A foreign throwable gets its class name as domain and code -1. Recursion stops at a null
     * cause or at a throwable that is its own cause.
     */
    private fun causeToJson(cause: Throwable): JSONObject {

        if (cause is GpmWebViewException) {
            return cause.toJson()
        }

        val json = JSONObject()
        json.put("domain", cause::class.java.toString())
        json.put("code", DEFAULT_THROWABLE_ERROR_CODE)
        json.put("message", cause.message)

        val innerCause = cause.cause
        if (innerCause != null && innerCause !== cause) {
            json.put("error", causeToJson(innerCause))
        }

        return json
    }

    @Suppress("ComparingThis")
    private fun isSelfCaused(): Boolean {
        return cause === this
    }

    /**
     * Returns 0 unless the direct cause is one of these exceptions and not this exception itself.
     */
    val detailCode: Int
        get() {
            if (cause is GpmWebViewException && !(isSelfCaused())) {
                return (cause as GpmWebViewException).code.value
            }

            return 0
        }

    val detailDomain: String
        get() {
            if (cause is GpmWebViewException && !isSelfCaused()) {
                return (cause as GpmWebViewException).domain
            }

            return ""
        }

    val detailMessage: String
        get() {
            return cause?.message ?: ""
        }

    /**
     * Never null: a missing message becomes "", so toJson always writes a string.
     */
    override val message: String
        get() {
            return super.message ?: ""
        }

    fun toJson(): JSONObject {

        val json = JSONObject()

        try {
            json.put("domain", domain)
            json.put("code", code.value)
            json.put("message", message)

            if (cause != null && !isSelfCaused()) {
                json.put("error", causeToJson(cause!!))
            }
        } catch (e: Exception) {
            Logger.e(TAG, Log.getStackTraceString(e))
        }

        return json
    }

    override fun toString(): String {
        return toJson().toString()
    }

    companion object {
        const val serialVersionUID = 1L

        private const val DEFAULT_THROWABLE_ERROR_CODE = -1
    }
}
