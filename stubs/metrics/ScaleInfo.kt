// Stand-in for a renamed UI scale value.
package metrics

class ScaleInfo(@JvmField val scale: Float)
