// Stand-in for Google measurement's renamed runtime: its logger and service client.
package analytics

class AnalyticsRuntime(@JvmField val logger: AnalyticsLogger, private val client: ServiceClient) {
    fun serviceClient(): ServiceClient = client

    companion object {
        @JvmStatic fun ensureInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
