// Stand-in for renamed helper statics: a cache policy's read flag and string concatenation.
package helpers

object Helpers {
    @JvmStatic fun isReadEnabled(policy: request.CachePolicy): Boolean = policy.readEnabled
    @JvmStatic fun concat(a: String, b: String): String = a + b
}
