// Stand-in for Google measurement's renamed runtime: its logger and service client.
package analytics

class AnalyticsRuntime(@JvmField val logger: AnalyticsLogger, private val client: ServiceClient) {
    fun serviceClient(): ServiceClient = client
    @JvmField val prefs = SessionPrefs()
    @JvmField val config = AnalyticsConfig()
    @JvmField val eventLogger = EventLogger()
    @JvmField var enabled = true
    private val sessions = SessionService()
    fun isEnabled(): Boolean = enabled
    fun sessionService(): SessionService = sessions

    companion object {
        @JvmStatic fun ensureInitialized(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }
    }
}
