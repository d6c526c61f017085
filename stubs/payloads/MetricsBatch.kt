// Stand-in for a renamed metrics request message: count and timer messages.
package payloads

class MetricsBatch(@JvmField val counts: List<Any?>, @JvmField val timers: List<Any?>)
