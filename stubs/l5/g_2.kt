// Stand-in for Coil's ImageRequest (renamed): its data and target c.
package l5

class g_2(@JvmField val data: Any?, @JvmField val c: Any?)
