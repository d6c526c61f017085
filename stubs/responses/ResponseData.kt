// Stand-in for a renamed HTTP response value: status code and body.
package responses

class ResponseData(@JvmField val code: Int, @JvmField val body: String?)
