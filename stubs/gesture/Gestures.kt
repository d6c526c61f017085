// Stand-ins for Compose foundation's renamed gesture settings.
package gesture

class GestureConfig

object GestureDefaults { @JvmField val defaultConfig = GestureConfig() }
