// Stand-in for a renamed client-metrics message.
package metrics

class MetricsPayload
