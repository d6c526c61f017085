// Stand-in for a renamed transport context: backend name, extras and priority.
package transport

class DeliveryContext(@JvmField val backendName: String, @JvmField val extras: ByteArray?, @JvmField val priority: priority.PriorityLevel)
