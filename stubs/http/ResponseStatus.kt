// Stand-in for an HTTP client's response: status code and message.
package http

class ResponseStatus(@JvmField val code: Int, @JvmField val message: String?)
